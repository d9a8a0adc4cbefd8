/*
 * The states a Mesh reports through getState, in declaration order.
 */
package unnamed;

public enum MeshState {
    DIRTY,
    INITIALIZING,
    INIT,
    INITIALIZING_GL,
    INIT_GL
}
