/*
 * Keeps a list of strings in which an entry may stay as raw ImmutableBytes or byte[] until it is
 * read. getStringAt decodes such an entry and replaces it with the String only when the bytes are
 * valid, so later reads skip decoding, while invalid bytes are decoded again on every read.
 * Mutators call ensureMutable first, and those that change the size also bump modCount. addAll
 * takes raw entries from another StringOrBytesList, so bytes move between lists without being
 * decoded.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.Internal;
import lib.ImmutableBytes;

/**
 * List whose entries are stored as String, ImmutableBytes or byte[]; byte entries are decoded to
 * String only when read.
 */
public class LazyStringArray extends AbstractMutableList implements StringOrBytesList, RandomAccess {
    /**
     * Shared zero-length instance built through the non-mutable constructor over
     * Collections.emptyList.
     */
    private static final LazyStringArray EMPTY;
    @Deprecated
    public static final StringOrBytesList UNMODIFIABLE_EMPTY;
    /**
     * Each entry is a String, an ImmutableBytes or a byte[], and reads can swap an entry for its
     * decoded String.
     */
    private final List<Object> values;
    
    /**
     * The cast means adding a non-String throws ClassCastException; set behaves the same way.
     */
    @Override
    public void add(final int index, final Object o) {
        this.addString(index, (String)o);
    }
    
    @Override
    public boolean add(final Object o) {
        return super.add(o);
    }
    
    @Override
    public boolean equals(final Object o) {
        return super.equals(o);
    }
    
    @Override
    public Object get(final int index) {
        return this.getStringAt(index);
    }
    
    @Override
    public Internal.ProtobufList mutableCopyWithCapacity(final int capacity) {
        return this.copyWithCapacity(capacity);
    }
    
    @Override
    public int hashCode() {
        return super.hashCode();
    }
    
    @Override
    public boolean isMutable() {
        return super.isMutable();
    }
    
    @Override
    public Object remove(final int index) {
        return this.removeAt(index);
    }
    
    @Override
    public boolean remove(final Object o) {
        return super.remove(o);
    }
    
    @Override
    public boolean removeAll(final Collection collection) {
        return super.removeAll(collection);
    }
    
    @Override
    public boolean retainAll(final Collection collection) {
        return super.retainAll(collection);
    }
    
    @Override
    public Object set(final int index, final Object o) {
        return this.setString(index, (String)o);
    }
    
    public LazyStringArray() {
        // Default initial capacity is 10.
        this(10);
    }
    
    /**
     * Backs the instance with the immutable empty list, so it can never hold entries.
     */
    private LazyStringArray(final boolean mutable) {
        super(mutable);
        this.values = (List<Object>)Collections.emptyList();
    }
    
    public LazyStringArray(final int capacity) {
        this(new ArrayList<Object>(capacity));
    }
    
    /**
     * Adopts the given list as is instead of copying it.
     */
    private LazyStringArray(final ArrayList<Object> list) {
        this.values = list;
    }
    
    public LazyStringArray copyWithCapacity(final int capacity) {
        // A capacity below the current size is rejected; for example, size 5 with capacity 3
        // throws. Raw entries are copied, so undecoded bytes stay undecoded in the copy.
        if (capacity < this.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> list = new ArrayList<Object>(capacity);
        list.addAll(this.values);
        return new LazyStringArray(list);
    }
    
    // Decodes the stored bytes on access and keeps the string when the bytes decode cleanly.
    public String getStringAt(final int index) {
        final Object value = this.values.get(index);
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof ImmutableBytes) {
            final ImmutableBytes bytes = (ImmutableBytes)value;
            final String string = bytes.toText();
            // Only well-formed bytes are cached as a String, so malformed input is decoded again
            // on each read.
            if (bytes.isWellFormed()) {
                this.values.set(index, (Object)string);
            }
            return string;
        }
        // Any entry that is neither a String nor a ImmutableBytes must be a byte[]; other types
        // throw ClassCastException.
        final byte[] array = (byte[])value;
        final String string = Internal.toStringUtf8(array);
        if (Internal.isValidUtf8(array)) {
            this.values.set(index, (Object)string);
        }
        return string;
    }
    
    @Override
    public int size() {
        return this.values.size();
    }
    
    public String setString(final int index, final String s) {
        this.ensureMutable();
        // Returns the previous entry converted to String, and modCount is left unchanged because
        // the size does not change.
        return asString(this.values.set(index, s));
    }
    
    public void addString(final int index, final String s) {
        this.ensureMutable();
        this.values.add(index, s);
        ++this.modCount;
    }
    
    @Override
    public boolean addAll(final Collection collection) {
        return this.addAll(this.size(), collection);
    }
    
    @Override
    public boolean addAll(final int index, final Collection collection) {
        this.ensureMutable();
        Collection elements = collection;
        if (collection instanceof StringOrBytesList) {
            // Takes the other list's raw entries so that bytes are copied without being decoded.
            elements = ((StringOrBytesList)collection).getUnderlyingElements();
        }
        // modCount is bumped even when nothing was added.
        final boolean addAll = this.values.addAll(index, elements);
        ++this.modCount;
        return addAll;
    }
    
    public String removeAt(final int index) {
        this.ensureMutable();
        final Object remove = this.values.remove(index);
        ++this.modCount;
        return asString(remove);
    }
    
    @Override
    public void clear() {
        this.ensureMutable();
        this.values.clear();
        ++this.modCount;
    }
    
    @Override
    public void addBytes(final ImmutableBytes bytes) {
        this.ensureMutable();
        this.values.add(bytes);
        ++this.modCount;
    }
    
    @Override
    public Object getRaw(final int index) {
        return this.values.get(index);
    }
    
    /**
     * Converts without caching; used for entries that were just removed or replaced.
     */
    private static String asString(final Object o) {
        if (o instanceof String) {
            return (String)o;
        }
        if (o instanceof ImmutableBytes) {
            return ((ImmutableBytes)o).toText();
        }
        return Internal.toStringUtf8((byte[])o);
    }
    
    @Override
    public List<?> getUnderlyingElements() {
        // Read-only view of the raw entries, which may be a String, a ImmutableBytes or a byte[].
        return Collections.unmodifiableList((List<?>)this.values);
    }
    
    @Override
    public StringOrBytesList getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view, while a non-mutable one is returned
        // itself.
        if (this.isMutable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }
    
    static {
        // The same non-mutable empty instance is also published as the deprecated
        // UNMODIFIABLE_EMPTY.
        EMPTY = new LazyStringArray(false);
        UNMODIFIABLE_EMPTY = LazyStringArray.EMPTY;
    }
}
