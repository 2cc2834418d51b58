/*
 * Wraps a collection so that each operation runs while holding a single lock, serialising access
 * from several threads. Every method except iterator reads the collection through getDelegate
 * inside a synchronized block on mutex. iterator is the one method that returns the delegate's own
 * iterator without taking the lock.
 */
package o;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

class LockedCollection<E> implements Collection<E>, Serializable {
    private final Collection<E> delegate;
    /**
     * The lock is the wrapper itself, so package code can synchronize on it to make several calls
     * act as one step.
     */
    final Object mutex;

    LockedCollection(Collection<E> collection) {
        // A null collection is rejected at construction, so no later call has to check for it.
        if (collection == null) {
            throw new NullPointerException("Collection must not be null.");
        }
        this.delegate = collection;
        // Locking on the wrapper rather than on the delegate means that code locking on the
        // delegate directly is not excluded by these methods.
        this.mutex = this;
    }

    /**
     * Every operation reads the collection through this method, so a subclass that overrides it
     * changes the target of every locked call.
     */
    protected Collection<E> getDelegate() {
        return this.delegate;
    }

    @Override // java.util.Collection
    public boolean add(E e) {
        boolean add;
        synchronized (this.mutex) {
            add = getDelegate().add(e);
        }
        return add;
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends E> collection) {
        boolean addAll;
        synchronized (this.mutex) {
            addAll = getDelegate().addAll(collection);
        }
        return addAll;
    }

    @Override // java.util.Collection
    public void clear() {
        synchronized (this.mutex) {
            getDelegate().clear();
        }
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        boolean contains;
        synchronized (this.mutex) {
            contains = getDelegate().contains(obj);
        }
        return contains;
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        boolean containsAll;
        synchronized (this.mutex) {
            containsAll = getDelegate().containsAll(collection);
        }
        return containsAll;
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        boolean isEmpty;
        synchronized (this.mutex) {
            isEmpty = getDelegate().isEmpty();
        }
        return isEmpty;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator<E> iterator() {
        // Returned without the lock, unlike every other method here.
        return getDelegate().iterator();
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        Object[] array;
        synchronized (this.mutex) {
            array = getDelegate().toArray();
        }
        return array;
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] array) {
        T[] result;
        synchronized (this.mutex) {
            // Follows the Collection contract: the passed array is filled and returned when it is
            // large enough, otherwise a new array of its type is returned.
            result = (T[]) getDelegate().toArray(array);
        }
        return result;
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        boolean remove;
        synchronized (this.mutex) {
            remove = getDelegate().remove(obj);
        }
        return remove;
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        boolean removeAll;
        synchronized (this.mutex) {
            removeAll = getDelegate().removeAll(collection);
        }
        return removeAll;
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        boolean retainAll;
        synchronized (this.mutex) {
            retainAll = getDelegate().retainAll(collection);
        }
        return retainAll;
    }

    @Override // java.util.Collection
    public int size() {
        int size;
        synchronized (this.mutex) {
            size = getDelegate().size();
        }
        return size;
    }

    @Override // java.util.Collection
    public boolean equals(Object obj) {
        // The result is true when obj is this wrapper, and otherwise equals the delegate's own
        // equals; wrapping a list and comparing the wrapper with that same list therefore gives
        // true.
        boolean z = true;
        synchronized (this.mutex) {
            if (obj != this) {
                if (obj != this && !getDelegate().equals(obj)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public int hashCode() {
        int hashCode;
        synchronized (this.mutex) {
            hashCode = getDelegate().hashCode();
        }
        return hashCode;
    }

    /**
     * Overrides Object.toString and, like the other methods, reads the delegate under the lock.
     */
    public String toString() {
        String text;
        synchronized (this.mutex) {
            text = getDelegate().toString();
        }
        return text;
    }
}
