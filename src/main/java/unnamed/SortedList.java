/*
 * Wraps a caller-supplied list, used directly as storage, and keeps it ordered by a comparator.
 * Mutating calls, on the list or through its iterators, first change the backing list and then
 * call sort. sort copies the elements out, sorts the copy and writes it back slot by slot. Read
 * operations pass straight through, and equality-based ones such as contains and indexOf use
 * equals rather than the comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List wrapper that re-sorts the backing list with its comparator after each modification.
 */
public class SortedList<T> implements List<T> {

    /**
     * Replaced in the constructor by the caller's list, which is not copied, so outside changes to
     * it show up here without a re-sort.
     */
    private List<T> items = new ArrayList<T>();

    private final Comparator<? super T> comparator;

    private SortedList(List<T> items, Comparator<? super T> comparator) {
        this.items = items;
        this.comparator = comparator;
    }

    public static <T> SortedList<T> of(List<T> list, Comparator<? super T> comparator){
        return new SortedList<T>(list, comparator);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return items.contains(element);
    }

    @Override
    public Iterator<T> iterator() {
        // sort writes back with set, which leaves the size unchanged, so this iterator keeps
        // working after remove.
        final Iterator<T> delegate = items.iterator();

        return new Iterator<T>() {

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public T next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                delegate.remove();
                sort();
            }
        };
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public <T1> T1[] toArray(T1[] array) {
        return items.toArray(array);
    }

    @Override
    public boolean add(T element) {
        // Appends, then sort moves the element to its ordered place; with a longest-first
        // comparator, adding "bb" to ["ccc", "a"] gives ["ccc", "bb", "a"].
        boolean added = items.add(element);
        sort();
        return added;
    }

    @Override
    public boolean remove(Object o) {
        boolean removed = items.remove(o);
        sort();
        return removed;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return items.containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean addAll = items.addAll(collection);
        sort();
        return addAll;
    }

    @Override
    public boolean addAll(int i, Collection<? extends T> collection) {
        // The index matters only among elements the comparator ranks equal, since the stable sort
        // keeps their relative order.
        boolean addAll = items.addAll(i, collection);
        sort();
        return addAll;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean removeAll = items.removeAll(collection);
        sort();
        return removeAll;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean retainAll = items.retainAll(collection);
        sort();
        return retainAll;
    }

    @Override
    public void clear() {
        // No re-sort is needed, as an empty list is already ordered.
        items.clear();
    }

    @Override
    public T get(int i) {
        return items.get(i);
    }

    @Override
    public T set(int i, T element) {
        // The new element is placed at i and then sorted, so it may end up elsewhere; the returned
        // value is the element that was at i.
        T previous = items.set(i, element);
        sort();
        return previous;
    }

    @Override
    public void add(int i, T element) {
        items.add(i, element);
        sort();
    }

    @Override
    public T remove(int i) {
        T removed = items.remove(i);
        sort();
        return removed;
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator(int i) {
        // add and set through this iterator re-sort the list, so afterwards the cursor indices
        // refer to the new order and elements may have moved past the cursor.
        final ListIterator<T> delegate = items.listIterator(i);

        return new ListIterator<T>() {

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public T next() {
                return delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public T previous() {
                return delegate.previous();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                delegate.remove();
                sort();
            }

            @Override
            public void set(T t) {
                delegate.set(t);
                sort();
            }

            @Override
            public void add(T t) {
                delegate.add(t);
                sort();
            }
        };
    }

    public void sort() {
        // Written back with set, as a sort in place would end the backing list's open iterators.
        final T[] sorted = (T[]) items.toArray();
        // Arrays.sort on objects is stable, so entries ranked equal keep their current relative
        // order; each mutation pays for a full sort.
        Arrays.sort(sorted, comparator);
        for (int i = 0; i < sorted.length; i++) {
            items.set(i, sorted[i]);
        }
    }

    @Override
    public List<T> subList(int i, int i1) {
        // The returned view is the backing list's own, so edits through it are not followed by a
        // re-sort.
        return items.subList(i, i1);
    }
}
