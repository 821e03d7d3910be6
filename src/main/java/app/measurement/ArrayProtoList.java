/*
 * A list that can be frozen. Reads always go to the backing ArrayList, while set, add and remove
 * first check the mutable flag and throw once it is off. A frozen list is never thawed. A writer
 * calls mutableCopyWithCapacity instead, which copies the elements into a new, writable list.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * {@link ProtoList} over an ArrayList; {@link #EMPTY} is the frozen empty list every repeated field starts with.
 */
public final class ArrayProtoList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
    /**
     * One object shared by every caller and built frozen, so any write to it throws
     * UnsupportedOperationException.
     */
    public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(new ArrayList<>(0), false);

    private final ArrayList<E> elements;
    private boolean mutable;

    private ArrayProtoList(ArrayList<E> elements, boolean mutable) {
        this.elements = elements;
        this.mutable = mutable;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        elements.add(index, element);
        // modCount is bumped so that iterators made before the change fail fast instead of reading
        // a shifted list.
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        // One-way: nothing here sets mutable back to true.
        mutable = false;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // Capacity is at least the current size, so the copy never regrows while taking the
        // elements; for example, size 12 with capacity 10 gives 12.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ArrayProtoList<>(copy, true);
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
