/*
 * A callback type that takes a LineData; what buildMesh does is left to each implementation.
 */
package unnamed;

public interface GridMeshBuilder {

    void buildMesh(LineData lineData);
}
