/*
 * Eager singleton: the one instance is made when the class loads, and getInstance always returns
 * it.
 */
package unnamed;

/**
 * Registry of the functions the calculator brings.
 */
final class BuiltInFunctions extends EntityRegistry<RegistryEntry> {

    private static final BuiltInFunctions instance = new BuiltInFunctions();

    static BuiltInFunctions getInstance() {
        return instance;
    }
}
