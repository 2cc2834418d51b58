package o;

public final class EmptySerializers {
    /**
     * A zero-length array can be shared freely, since it has no elements to change.
     */
    public static final TypeSerializer<?>[] EMPTY_SERIALIZERS = new TypeSerializer[0];
}
