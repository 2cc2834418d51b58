package app;

/** Sets one element of a date (see {@link Accessor#valueFor}); the kind 6 sets leniently. */
final class IndexedAccessor implements Accessor<Element> {
    private final Binding<Object> binding;
    private final int kind;
    private final Object value;

    IndexedAccessor(Binding<?> binding, int kind) {
        this(binding, kind, null);
    }

    @SuppressWarnings("unchecked")
    IndexedAccessor(Binding<?> binding, int kind, Object value) {
        this.binding = (Binding<Object>) binding;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Element apply(Element date) {
        return date.with(binding, Accessor.valueFor(binding, kind, value), kind == 6);
    }
}
