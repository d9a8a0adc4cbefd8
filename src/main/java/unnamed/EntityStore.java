/*
 * Contract for a store of named entries that are looked up by id or name, added, updated or
 * removed.
 */
package unnamed;

import java.util.List;

public interface EntityStore<T extends RegistryEntry> {

    T getById(Integer id);

    T getByName(String entityName);

    void remove(T entity);

    T addOrUpdate(T entity);

    boolean containsName(String entityName);

    List<T> getAll();

    List<String> getNames();
}
