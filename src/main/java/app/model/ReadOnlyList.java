/*
 * Implements List by forwarding every call to an unmodifiable view of the list passed in. Reads,
 * searches and iteration answer from the wrapped list, so later changes made through the original
 * list show up here. Every mutating call throws UnsupportedOperationException from the view.
 */
package app.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {

    /**
     * The field is public, but it holds only the view, so writes through this field also throw.
     */
    public final List<E> delegate;

    /**
     * A null list fails here with NullPointerException from Collections.unmodifiableList.
     */
    public ReadOnlyList(List<E> delegate) {
        this.delegate = Collections.unmodifiableList(delegate);
    }

    /**
     * Like all the add, remove, set, clear and retain methods below, this call reaches the view
     * and throws UnsupportedOperationException.
     */
    public final void add(int location, E object) {
        delegate.add(location, object);
    }

    public final boolean add(E object) {
        return delegate.add(object);
    }

    public final boolean addAll(int location, Collection<? extends E> collection) {
        return delegate.addAll(location, collection);
    }

    public final boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    public final void clear() {
        delegate.clear();
    }

    public final boolean contains(Object object) {
        return delegate.contains(object);
    }

    public final boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    /**
     * Compares elements through the view, so this equals any List holding the same elements in the
     * same order, and hashCode matches theirs.
     */
    public final boolean equals(Object object) {
        return delegate.equals(object);
    }

    public final E get(int location) {
        return delegate.get(location);
    }

    public final int hashCode() {
        return delegate.hashCode();
    }

    public final int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    /**
     * The iterator comes from the view, so its remove throws as well.
     */
    public final Iterator<E> iterator() {
        return delegate.iterator();
    }

    public final int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    public final ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    public final ListIterator<E> listIterator(int location) {
        return delegate.listIterator(location);
    }

    public final E remove(int location) {
        return delegate.remove(location);
    }

    public final boolean remove(Object object) {
        return delegate.remove(object);
    }

    public final boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    public final boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    public final E set(int location, E object) {
        return delegate.set(location, object);
    }

    public final int size() {
        return delegate.size();
    }

    /**
     * The sub-list is also an unmodifiable view over the same range.
     */
    public final List<E> subList(int start, int end) {
        return delegate.subList(start, end);
    }

    public final Object[] toArray() {
        return delegate.toArray();
    }

    public final <T> T[] toArray(T[] contents) {
        return delegate.toArray(contents);
    }
}
