/*
 * Collects rows of a linear system over anchor variables and solves them only when a position is
 * asked for. add turns each constraint into a row that equalities hold at zero and inequalities at
 * zero or more, and every new row marks the system unsolved. initializeViewTreeOwners then runs
 * solve, which fixes variables pass after pass until nothing changes.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.Anchor;
import app.ConstraintSystem;

/**
 * The constraint solver's linear system: equalities and inequalities between anchor variables.
 * Solving settles, in turn, each equality with one unknown left, then gives each variable still
 * open the tightest bound its inequalities set. Strengths are not weighed: every equality holds.
 */
public class ImmLeaksCleaner extends ConstraintSystem {
    private final List<Rattr> equalities = new ArrayList<>();
    private final List<Rattr> inequalities = new ArrayList<>();
    private final Set<Variable> own = new HashSet<>();
    private boolean solved;

    /** The anchor's variable in this system; one left from an earlier system is replaced. */
    public Rattr createObjectVariable(Object anchor) {
        // An anchor whose variable this system did not record has that variable cleared before
        // createVariable runs. Whatever variable the anchor holds afterwards is recorded in own.
        if (!own.contains(((Anchor) anchor).variable)) {
            ((Anchor) anchor).variable = null;
        }
        Rattr variable = new Rattr();
        variable.terms.put(createVariable((Anchor) anchor), 1f);
        own.add(((Anchor) anchor).variable);
        return variable;
    }

    /** The row a - percent * b, i.e. a stands at percent of b. */
    public static Rattr read(ImmLeaksCleaner system, Rattr a, Rattr b, float percent) {
        // With percent 0.5 the row is a - 0.5b; once added through read(row), it means a = 0.5b.
        return new Rattr().plus(a, 1).plus(b, -percent);
    }

    /** The row holds: it equals zero. */
    public void read(Rattr row) {
        add(equalities, row, null, 0);
    }

    /** a = value. */
    public void read(Rattr a, int value) {
        add(equalities, a, null, value);
    }

    /** a = b + margin. */
    public void asInterface(Rattr a, Rattr b, int margin, int strength) {
        add(equalities, a, b, margin);
    }

    /** a >= b + margin. */
    public void onTransact(Rattr a, Rattr b, int margin, int strength) {
        add(inequalities, a, b, margin);
    }

    /** The solved position of an anchor. */
    public int initializeViewTreeOwners(Object anchor) {
        solve();
        Variable variable = ((Anchor) anchor).variable;
        // Returns zero for an anchor that never got a variable.
        return variable == null ? 0 : variable.value;
    }

    private void add(List<Rattr> rows, Rattr a, Rattr b, int offset) {
        // a = b + 8 becomes the row a - b with its constant lowered by 8, that is a - b - 8.
        Rattr row = new Rattr().plus(a, 1).plus(b, -1);
        row.constant -= offset;
        rows.add(row);
        // Any new row can change an answer, so the next query solves again.
        solved = false;
    }

    private void solve() {
        while (!solved) {
            // A pass that sets nothing leaves solved true and ends the loop. Any value set forces
            // another pass, because it may leave other rows with a single unknown.
            solved = true;
            for (Rattr row : equalities) {
                Variable unknown = soleUnknown(row);
                if (unknown != null) {
                    // With b fixed at 16, the row a - b - 8 has a known part of -8 - 16 = -24 and
                    // a coefficient of 1, so a = 24.
                    setValue(unknown, Math.round(-known(row) / row.terms.get(unknown)));
                    solved = false;
                }
            }
            if (solved) {
                Map<Variable, Float> bounds = new HashMap<>();
                for (Rattr row : inequalities) {
                    Variable unknown = soleUnknown(row);
                    if (unknown != null) {
                        float coefficient = row.terms.get(unknown);
                        // With a fixed at 30, a >= b + 8 gives b a coefficient of -1 and a known
                        // part of 22, so b has an upper bound of 22. Among several lower bounds
                        // such as 10 and 14, the tighter one, 14, is kept.
                        float bound = -known(row) / coefficient;
                        Float old = bounds.get(unknown);
                        // A positive coefficient makes a lower bound, a negative one an upper bound.
                        if (old == null || (coefficient > 0 ? bound > old : bound < old)) {
                            bounds.put(unknown, bound);
                        }
                    }
                }
                for (Map.Entry<Variable, Float> bound : bounds.entrySet()) {
                    setValue(bound.getKey(), Math.round(bound.getValue()));
                    solved = false;
                }
            }
        }
    }

    /**
     * Returns null when no term, or more than one term, is unfixed with a non-zero coefficient, so
     * a row of only fixed terms is skipped.
     */
    private static Variable soleUnknown(Rattr row) {
        Variable unknown = null;
        for (Map.Entry<Variable, Float> term : row.terms.entrySet()) {
            if (!term.getKey().fixed && term.getValue() != 0) {
                if (unknown != null) {
                    return null;
                }
                unknown = term.getKey();
            }
        }
        return unknown;
    }

    private static float known(Rattr row) {
        float sum = row.constant;
        for (Map.Entry<Variable, Float> term : row.terms.entrySet()) {
            if (term.getKey().fixed) {
                sum += term.getValue() * term.getKey().value;
            }
        }
        return sum;
    }
}
