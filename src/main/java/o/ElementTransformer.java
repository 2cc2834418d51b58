/*
 * Handler that maps one Element to another through a single call.
 */
package o;

public interface ElementTransformer extends ElementHandler {
    Element transform(Element element);
}
