/*
 * Throws an IllegalStateException with no message when the condition is false.
 */
package unnamed;

public final class Preconditions {

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
