/*
 * Static holder of one QualifiedName constant in a nested FLAGS class; both classes have private
 * constructors, so neither can be instantiated from outside.
 */
package app;

import o.QualifiedName;

/** Qualified names of the Kotlin annotations that Java annotations are read as. */
public final class ValueArgumentsFlag {
    private ValueArgumentsFlag() {
    }

    public static final class FLAGS {
        /** kotlin.annotation.Target, which java.lang.annotation.Target is read as. */
        public static final QualifiedName ARRAY = new QualifiedName("kotlin.annotation.Target");

        private FLAGS() {
        }
    }
}
