/*
 * An immutable node in a chain of class types. Each node holds a classifier, that class's own
 * argument list, and a link to the node of the enclosing class. The chain ends with null at the
 * outermost class.
 */
package o;

import java.util.List;

/** A type split by class: the classifier, its own arguments, and the same for the outer class (or null). */
public final class accesssetInstancecp {
    private final TokenSource classifier;
    private final List<BrazeCompanionExternalSyntheticLambda10> arguments;
    /**
     * Null at the top level; following outerType moves outward one enclosing class per step.
     */
    private final accesssetInstancecp outerType;

    public accesssetInstancecp(TokenSource classifier, List<BrazeCompanionExternalSyntheticLambda10> arguments, accesssetInstancecp outerType) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outerType = outerType;
    }

    public TokenSource getClassifier() {
        return classifier;
    }

    public List<BrazeCompanionExternalSyntheticLambda10> getArguments() {
        // Returns the stored list itself; this getter makes no copy.
        return arguments;
    }

    public accesssetInstancecp getOuterType() {
        return outerType;
    }
}
