/*
 * DefaultKind instances come only from create, which holds no inner kind, or from wrap, which
 * holds the given one. wrap can nest to any depth and returns its result typed as Kind.
 */
package app;

/** Annotations on a clock: their kinds. A default kind is made fresh or wrapped around another. */
public interface ClockAnnotation {
    interface Kind {
    }

    final class DefaultKind implements Kind {
        private final DefaultKind wrapped;

        private DefaultKind(DefaultKind wrapped) {
            this.wrapped = wrapped;
        }

        public static DefaultKind create() {
            return new DefaultKind(null);
        }

        /** A new kind standing over the given one. */
        public static Kind wrap(DefaultKind kind) {
            return new DefaultKind(kind);
        }
    }
}
