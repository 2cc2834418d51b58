/*
 * Adapts a list of models to ModelCollection: isEmpty, iteration and toString come straight from
 * the list, while find and anyMatch go through the ModelCollection.DefaultImpls helpers.
 */
package app;

import java.util.Iterator;
import java.util.List;

/**
 * {@link ModelCollection} with an underlying {@link List} backing.
 */
public final class ModelList implements ModelCollection {

    private final List<Model> items;

    public ModelList(List<? extends Model> items) {
        NullChecks.checkNotNull(items, "");
        // The cast keeps the caller's list itself rather than a copy, so later changes to it show
        // through here.
        this.items = (List<Model>)items;
    }

    @Override
    public Model find(ModelPredicate predicate) {
        return ModelCollection.DefaultImpls.findFirst(this, predicate);
    }

    @Override
    public boolean anyMatch(ModelPredicate predicate) {
        return ModelCollection.DefaultImpls.anyMatch(this, predicate);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<Model> iterator() {
        return items.iterator();
    }

    @Override
    public String toString() {
        return items.toString();
    }

}
