/*
 * Performs a checked cast through a ClassReference. A value that fails isInstance raises
 * ClassCastException naming the target's qualified name; otherwise the value is returned.
 */
package o;

public final class TypeCaster
{
    public static final <T> T cast(final ClassReference<T> $this$cast, final Object value) {
        RuntimeChecks.checkParameterNotNull($this$cast, "");
        if (!$this$cast.isInstance(value)) {
            final String qualifiedName = $this$cast.getQualifiedName();
            throw new ClassCastException("Value cannot be cast to " + qualifiedName);
        }
        RuntimeChecks.checkNotNull(value, "");
        return (T)value;
    }
}
