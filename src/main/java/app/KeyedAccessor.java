package app;

/** Sets one element of a wall time (see {@link Accessor#valueFor}); the kind 6 sets leniently. */
final class KeyedAccessor implements Accessor<Kind> {
    private final Binding<Object> binding;
    private final int kind;
    private final Object value;

    KeyedAccessor(Binding<?> binding, int kind) {
        this(binding, kind, null);
    }

    @SuppressWarnings("unchecked")
    KeyedAccessor(Binding<?> binding, int kind, Object value) {
        this.binding = (Binding<Object>) binding;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Kind apply(Kind time) {
        return time.with(binding, Accessor.valueFor(binding, kind, value), kind == 6);
    }
}
