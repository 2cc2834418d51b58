/*
 * createVariable gives each Anchor at most one Variable, stores it on the anchor and records it in
 * the list. setValue then fixes that variable's position. The list holds each variable once, in
 * creation order.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The solver's variables, one per anchor, each holding the position fixed for it.
 */
public class ConstraintSystem {
    public static class Variable {
        public final Anchor anchor;
        public int value;
        /**
         * Stays false until setValue runs, so an unset value of 0 can be told apart from a fixed
         * 0.
         */
        public boolean fixed;

        Variable(Anchor anchor) {
            this.anchor = anchor;
        }
    }

    final List<Variable> variables = new ArrayList<>();

    // An anchor keeps its variable: asking again returns the same one.
    public Variable createVariable(Anchor anchor) {
        if (anchor.variable == null) {
            anchor.variable = new Variable(anchor);
            variables.add(anchor.variable);
        }
        return anchor.variable;
    }

    public void setValue(Variable variable, int value) {
        variable.value = value;
        // Setting a value again overwrites it, and the variable stays fixed.
        variable.fixed = true;
    }
}
