/*
 * Builds text such as "Point{1, 2}": toStringHelper starts with the simple class name and a brace,
 * and the separator is empty only before the first value. toString appends the closing brace
 * without changing the builder, so more values can still follow.
 */
package o;

/** toString helper: "ClassName{value, value}". */
public final class MoreObjects {
    private MoreObjects() {
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private String separator = "";

        ToStringHelper(String className) {
            this.text = new StringBuilder(className).append('{');
        }

        public ToStringHelper addValue(Object value) {
            this.text.append(this.separator).append(value);
            this.separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return this.text.toString() + '}';
        }
    }
}
