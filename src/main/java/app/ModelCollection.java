/*
 * An iterable of annotations with find, anyMatch and isEmpty. DefaultImpls supplies linear-scan
 * bodies that implementers can delegate to.
 */
package app;

/** The annotations of a declaration. */
public interface ModelCollection extends Iterable<Model> {
    Model find(ModelPredicate predicate);

    boolean anyMatch(ModelPredicate predicate);

    boolean isEmpty();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The first annotation, in iteration order, that the predicate picks; null if none. */
        public static Model findFirst(ModelCollection models, ModelPredicate predicate) {
            for (Model model : models) {
                if (predicate.matches(model)) return model;
            }
            return null;
        }

        public static boolean anyMatch(ModelCollection models, ModelPredicate predicate) {
            // A match is detected as a non-null result, so a predicate that accepts a null element
            // would still give false here.
            return findFirst(models, predicate) != null;
        }
    }
}
