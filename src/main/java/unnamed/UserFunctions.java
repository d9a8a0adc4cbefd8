/*
 * One registry instance, created when the class loads, is shared by every caller of getInstance.
 */
package unnamed;

/**
 * Registry of the functions the user defines.
 */
final class UserFunctions extends EntityRegistry<RegistryEntry> {

    private static final UserFunctions instance = new UserFunctions();

    static UserFunctions getInstance() {
        return instance;
    }
}
