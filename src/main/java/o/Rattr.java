/*
 * Keeps variable coefficients in insertion order plus a constant; plus folds another expression
 * into this one in place.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ConstraintSystem;

/**
 * A linear expression over the solver's variables: a constant plus weighted variables. Added to
 * the system as a row, it stands for "expression = 0".
 */
public class Rattr {
    final Map<ConstraintSystem.Variable, Float> terms = new LinkedHashMap<>();
    float constant;

    Rattr plus(Rattr other, float factor) {
        if (other != null) {
            for (Map.Entry<ConstraintSystem.Variable, Float> term : other.terms.entrySet()) {
                // Adds factor times each coefficient, e.g. {x:1} plus 2 times {x:2,y:1} gives
                // {x:5,y:2}; a null other changes nothing, and a coefficient that sums to zero
                // stays as an entry.
                terms.merge(term.getKey(), term.getValue() * factor, Float::sum);
            }
            constant += other.constant * factor;
        }
        return this;
    }
}
