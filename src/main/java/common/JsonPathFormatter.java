/*
 * Builds the path from parallel arrays that a writer passes in, walking the scopes from the root
 * and reading SinkJsonWriter's scope codes. It keeps no state of its own.
 */
package common;

/** Writes a JSON writer's position as a JSONPath such as {@code $.items[2].name}. */
final class JsonPathFormatter {
    private JsonPathFormatter() {
    }

    static String format(int size, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder result = new StringBuilder().append('$');
        for (int i = 0; i < size; i++) {
            switch (stack[i]) {
                case SinkJsonWriter.EMPTY_ARRAY:
                case SinkJsonWriter.NONEMPTY_ARRAY:
                    // With stack [document, object, array], pathNames[1] "items" and
                    // pathIndices[2] 2, the loop yields $.items[2].
                    result.append('[').append(pathIndices[i]).append(']');
                    break;
                case SinkJsonWriter.EMPTY_OBJECT:
                case SinkJsonWriter.DANGLING_NAME:
                case SinkJsonWriter.NONEMPTY_OBJECT:
                    result.append('.');
                    // A null name, as in an object before its first name, leaves a bare dot.
                    if (pathNames[i] != null) {
                        result.append(pathNames[i]);
                    }
                    break;
                // Document scopes add nothing to the path.
                default:
                    break;
            }
        }
        return result.toString();
    }
}
