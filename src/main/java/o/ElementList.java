package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An intersection of types, as what a type is made from; last is the type that may stand for it. */
public final class ElementList implements ElementHolder {
    private final List<Annotations> items;
    private final Annotations last;

    public ElementList(Collection<? extends Annotations> items) {
        this(new ArrayList<>(items), null);
    }

    private ElementList(List<Annotations> items, Annotations last) {
        this.items = items;
        this.last = last;
    }

    public List<Annotations> getItems() {
        return items;
    }

    public Annotations getLast() {
        return last;
    }

    public ElementList withLast(Annotations last) {
        // The new instance shares this one's item list, so only last differs between the two.
        return new ElementList(items, last);
    }

    /** The not-null type made from this intersection. */
    public Element getFirstElement() {
        return new SimpleElement(this, false);
    }
}
