/*
 * Declares a holder whose withReferences builds a holder from two references, a reference list and
 * an attribute map.
 */
package app;

import java.util.List;
import o.r8lambdauXKUitvp6r3VX1Ma9GjUdiM6yS8;

public interface ReferenceHolder extends r8lambdauXKUitvp6r3VX1Ma9GjUdiM6yS8 {
    ReferenceHolder withReferences(PortableReference portableReference, List<PortableReference> list, PortableReference portableReference2, AttributeMap<Attributes.Key<?>, ?> attributes);
}
