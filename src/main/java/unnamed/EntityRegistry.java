/*
 * Holds named entries in two lists kept in length-then-name order: the main list of every stored
 * entry, and a list of entries marked as system ones. add, addOrUpdate and remove lock on the
 * registry. The first two give each newly stored entry a fresh id from a counter shared by every
 * registry. Any change that may touch the main list clears the cached names, so getNames rebuilds
 * them. Lookups by name or id scan the main list under the same lock, and getAll, getPredefined
 * and getNames hand out unmodifiable copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class EntityRegistry<T extends RegistryEntry> implements EntityStore<T> {

    private final static LengthThenNameComparator<RegistryEntry> comparator = new LengthThenNameComparator<RegistryEntry>();

    private static volatile Integer nextId = 0;

    /**
     * Locks the class, not a registry, since every registry draws from this one sequence 0, 1, 2
     * and so on.
     */
    private static synchronized Integer allocateId() {
        final Integer id = nextId;
        nextId++;
        return id;
    }

    protected final SortedList<T> entities = SortedList.of(new ArrayList<T>(30), (Comparator<T>)comparator);

    /**
     * Sorted names of the main list, filled lazily by getNames and emptied whenever the main list
     * or a stored name may change.
     */
    protected final List<String> nameCache = new ArrayList<String>();

    /**
     * add throws IllegalArgumentException for a second system entry whose name is already here.
     */
    protected final SortedList<T> predefinedEntities = SortedList.of(new ArrayList<T>(30), (Comparator<T>)comparator);

    protected EntityRegistry() {
    }

    private static <E extends RegistryEntry> E removeByName(List<E> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            final E entity = list.get(i);
            final String entityName = entity.getName();
            if (entityName.equals(name)) {
                list.remove(i);
                return entity;
            }
        }
        return null;
    }

    private static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 != null ? o1.equals(o2) : o2 == null;
    }

    @Override
    public List<T> getAll() {
        synchronized (this) {
            // Copied under the lock, so callers can iterate the result while other threads change
            // the registry.
            return Collections.unmodifiableList(new ArrayList<T>(entities));
        }
    }

    public List<T> getPredefined() {
        synchronized (this) {
            return Collections.unmodifiableList(new ArrayList<T>(predefinedEntities));
        }
    }

    /**
     * A duplicate name leaves the main list's earlier entry in place, and the new entry then gets
     * no id.
     */
    protected void add(T entity) {
        synchronized (this) {
            if(entity.isSystem()) {
                if(hasName(entity.getName(), predefinedEntities)) {
                    throw new IllegalArgumentException("Trying to add two system entities with same name: " + entity.getName());
                }
                predefinedEntities.add(entity);
            }
            if(!hasName(entity.getName(), entities)) {
                insertSorted(entity, entities);
                nameCache.clear();
            }
        }
    }

    private void insertSorted(T entity, List<T> list) {
        assert Thread.holdsLock(this);
        // Overwrites any id the entry carried, even when addOrUpdate looked it up by that id and
        // found nothing.
        entity.setId(allocateId());
        list.add(entity);
    }

    @Override
    public T addOrUpdate(T entity) {
        synchronized (this) {
            final T existing;
            if(entity.usesId()) {
                existing = getById(entity.getId());
            } else {
                existing = getByName(entity.getName());
            }
            if(existing == null) {
                insertSorted(entity, entities);
                nameCache.clear();
                if(entity.isSystem()) {
                    predefinedEntities.add(entity);
                }
                return entity;
            } else {
                // updateFrom may change the name, so both lists are re-sorted and the name cache
                // dropped. The caller gets back the stored instance, not its argument.
                existing.updateFrom(entity);
                entities.sort();
                nameCache.clear();
                predefinedEntities.sort();
                return existing;
            }
        }
    }

    @Override
    public void remove(T entity) {
        synchronized (this) {
            // remove never takes out a system entry, and other entries are matched by name rather
            // than by identity.
            if (!entity.isSystem() && removeByName(entities, entity.getName()) != null) {
                nameCache.clear();
            }
        }
    }

    @Override
    public List<String> getNames() {
        synchronized (this) {
            // A registry with no entries rebuilds the empty cache on every call.
            if (nameCache.isEmpty()) {
                for (T entity : entities) {
                    nameCache.add(entity.getName());
                }
            }
            // A copy, so a later change clearing the cache leaves a caller's list whole.
            return Collections.unmodifiableList(new ArrayList<String>(nameCache));
        }
    }

    @Override
    public T getByName(String name) {
        synchronized (this) {
            return findByName(name, entities);
        }
    }

    private T findByName(String name, List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            final T entity = list.get(i);
            if (equalsNullSafe(entity.getName(), name)) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public T getById(Integer id) {
        synchronized (this) {
            for (T entity : entities) {
                if (equalsNullSafe(entity.getId(), id)) {
                    return entity;
                }
            }
            return null;
        }
    }

    @Override
    public boolean containsName(String name) {
        synchronized (this) {
            return hasName(name, entities);
        }
    }

    private boolean hasName(String name, List<T> list) {
        return findByName(name, list) != null;
    }

    /**
     * Orders entities by name length, longest first, then alphabetically by name.
     */
    static class LengthThenNameComparator<T extends RegistryEntry> implements Comparator {

        @Override
        public int compare(Object first, Object second) {
            return compareEntities((T) first, (T) second);
        }

        public int compareEntities(T first, T second) {
            // Longer names sort first: comparing "gamma" with "beta" gives 4 - 5 = -1, so "gamma"
            // comes first. Names of equal length fall back to String.compareTo.
            final int lengthCompare = second.getName().length() - first.getName().length();
            return lengthCompare == 0 ? first.getName().compareTo(second.getName()) : lengthCompare;
        }
    }
}
