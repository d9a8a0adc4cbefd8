/*
 * Entry kept by EntityRegistry: named, optionally keyed by id, possibly system-defined, and
 * updatable from another entry.
 */
package unnamed;

public interface RegistryEntry {

    void setId(Integer id);

    void updateFrom(RegistryEntry entity);

    Integer getId();

    boolean usesId();

    String getName();

    boolean isSystem();
}
