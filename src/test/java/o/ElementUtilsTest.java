/*
 * Checks how ElementUtils.makeDefinitelyNotNullOrNotNull treats a nullable captured node, an
 * intersection built from an ElementList, and a plain SimpleElement. It also checks that combine
 * keeps an alias beside its expansion unless the expansion is an error type. a and b are two
 * distinct empty holders, used only to tell parts apart by identity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ElementUtilsTest {
    private final ElementHolder a = new ElementHolder() {
    };
    private final ElementHolder b = new ElementHolder() {
    };

    @Test
    public void notNullFormsOfCapturedIntersectionAndPlainTypes() {
        CapturedNode captured = new CapturedNode(0, a, null, null, true, false);
        Element definitelyNotNull = ElementUtils.makeDefinitelyNotNullOrNotNull(captured, false);
        assertTrue(ElementUtils.isResolved((Annotations) definitelyNotNull));
        // The captured node comes back in resolved form, and asNode(true) on that resolved node
        // gives an element marked nullable again.
        assertTrue(((Annotations) ElementUtils.resolveNode((Node) definitelyNotNull, false).asNode(true)).isMarkedNullable());

        Node intersection = new SimpleElement(new ElementList(Arrays.asList(new SimpleElement(a, true), new SimpleElement(b, false))), false);
        // For an intersection the call works on each part: the nullable part on a becomes not
        // null, and the part on b keeps its holder.
        ElementList parts = (ElementList) ((Annotations) ElementUtils.makeDefinitelyNotNullOrNotNull((Element) intersection, false)).getHolder();
        assertFalse(parts.getItems().get(0).isMarkedNullable());
        assertSame(b, parts.getItems().get(1).getHolder());

        Annotations plain = (Annotations) ElementUtils.makeDefinitelyNotNullOrNotNull(new SimpleElement(a, true), false);
        // A plain element is simply made not null, without the resolved wrapper.
        assertFalse(ElementUtils.isResolved(plain));
        assertFalse(plain.isMarkedNullable());
    }

    @Test
    public void aliasIsKeptUnlessTheTypeIsAnError() {
        SimpleElement expanded = new SimpleElement(a, false);
        SimpleElement alias = new SimpleElement(b, false);
        Element written = ElementUtils.combine(expanded, alias);
        // combine records the alias as the composite's first element, and an element that was
        // never combined has none.
        assertSame(alias, ElementUtils.getCompositeFirst((Annotations) written));
        assertEquals(null, ElementUtils.getCompositeFirst(expanded));

        SimpleElement error = new SimpleElement(new ErrorKindType(ErrorTypeKind.UNRESOLVED_TYPE, "X"), false);
        // An error type is returned unchanged and the alias is dropped.
        assertSame(error, ElementUtils.combine(error, alias));
    }
}
