/*
 * Static helpers that inspect and convert annotated elements. Two of them read a CompositeElement
 * from an Annotations node, and combine pairs two elements unless the first is already wrapped.
 * The resolve methods try the ResolvedElement builder first, then rebuild the holder's ElementList
 * and take its first element, then fall back to a plain copy. That fallback calls resolveNode
 * again on every list item that needs unwrapping. In the *Default variants, bit 1 of the mask
 * forces copy to false.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ElementUtils {
   /**
    * Returns null instead of throwing when the node is not a CompositeElement.
    */
   public static final CompositeElement getCompositeElement(Annotations annotations) {
      NullChecks.checkParameter(annotations, "");
      Node node = annotations.getNode();
      CompositeElement composite;
      if (node instanceof CompositeElement) {
         composite = (CompositeElement)node;
      } else {
         composite = null;
      }

      return composite;
   }

   /**
    * Returns null when there is no composite, and also when the composite's own first element is
    * null.
    */
   public static final Element getCompositeFirst(Annotations annotations) {
      NullChecks.checkParameter(annotations, "");
      CompositeElement composite = getCompositeElement(annotations);
      Element first;
      if (composite != null) {
         first = composite.getFirst();
      } else {
         first = null;
      }

      return first;
   }

   /**
    * When element is already wrapped, that is dropped and element is returned as is; otherwise a
    * new CompositeElement holds both in argument order.
    */
   public static final Element combine(Element element, Element that) {
      NullChecks.checkParameter(element, "");
      NullChecks.checkParameter(that, "");
      Element combined;
      if (NodeChecker.isWrapped((Annotations)element)) {
         combined = element;
      } else {
         combined = (Element)(new CompositeElement(element, that));
      }

      return combined;
   }

   public static final boolean isResolved(Annotations annotations) {
      NullChecks.checkParameter(annotations, "");
      return annotations.getNode() instanceof ResolvedElement;
   }

   /**
    * Example: mask 1 with copy true calls makeDefinitelyNotNullOrNotNull(element, false); mask 0
    * keeps copy as given, and marker is not read.
    */
   public static Element makeDefinitelyNotNullOrNotNullDefault(Element element, boolean copy, int mask, Object marker) {
      if ((mask & 1) != 0) {
         copy = false;
      }

      return makeDefinitelyNotNullOrNotNull(element, copy);
   }

   /**
    * Tries three sources in turn: the builder result, then the first element of the rebuilt holder
    * list, then element.copyWith(false).
    */
   public static final Element makeDefinitelyNotNullOrNotNull(Element element, boolean copy) {
      NullChecks.checkParameter(element, "");
      Element elm = (Element)ResolvedElement.Builder.createDefault(ResolvedElement.BUILDER, (Node)element, copy, false, 4, null);
      if (elm == null) {
         elm = getParentElement((Annotations)element);
         if (elm == null) {
            elm = element.copyWith(false);
         }
      }

      return elm;
   }

   /**
    * Copies each field through the constructor but always passes true as the last argument,
    * whatever the source node had.
    */
   public static final CapturedNode copyNode(CapturedNode node) {
      NullChecks.checkParameter(node, "");
      return new CapturedNode(node.getFlags(), node.getTag(), node.getOwner(), node.getOrigin(), node.getExtra(), true);
   }

   /**
    * Same mask rule as makeDefinitelyNotNullOrNotNullDefault: bit 1 set means copy is false.
    */
   public static Node resolveNodeDefault(Node node, boolean copy, int mask, Object marker) {
      if ((mask & 1) != 0) {
         copy = false;
      }

      return resolveNode(node, copy);
   }

   /**
    * Same fallback order as makeDefinitelyNotNullOrNotNull, but the last resort is node.asNode(false).
    */
   public static final Node resolveNode(Node node, boolean copy) {
      NullChecks.checkParameter(node, "");
      Element resolved = ResolvedElement.Builder.createDefault(ResolvedElement.BUILDER, node, copy, false, 4, null);
      if (resolved == null) {
         resolved = getParentElement((Annotations)node);
         if (resolved == null) {
            return node.asNode(false);
         }
      }

      return (Node)resolved;
   }

   /**
    * Returns null when the holder is not an ElementList or when buildList finds no item to unwrap;
    * otherwise returns the first element of the rebuilt list.
    */
   private static final Element getParentElement(Annotations annotations) {
      ElementList list = null;
      ElementHolder holder = annotations.getHolder();
      if (holder instanceof ElementList) {
         list = (ElementList)holder;
      }

      ElementList built;
      if (list == null) {
         built = null;
      } else {
         built = buildList(list);
         if (built == null) {
            return null;
         }
      }

      Element first;
      if (built != null) {
         first = built.getFirstElement();
      } else {
         first = null;
      }

      return first;
   }

   // Resolves the items that need unwrapping; returns null when no item changed
   private static final ElementList buildList(ElementList source) {
      Iterable<Annotations> items = (Iterable)source.getItems();
      // The new list is presized from the items, with 10 passed as the default size.
      Collection collection = (Collection)(new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10)));
      boolean changed = false;
      Iterator<Annotations> iterator = items.iterator();

      while(iterator.hasNext()) {
         Annotations item = iterator.next();
         if (UnwrapChecker.shouldUnwrap(item)) {
            // Each item that needs unwrapping is resolved with copy false, and the resulting Node
            // is cast back to Annotations, so the chain resolveNode, getParentElement, buildList,
            // resolveNode recurses through nested lists.
            item = (Annotations)resolveNodeDefault(item.getNode(), false, 1, null);
            changed = true;
         }

         collection.add(item);
      }

      List newElements = (List)collection;
      ElementList result;
      Annotations last;
      // The last element is handled only when some item changed. Example: for items [a, b] where
      // only b needs unwrapping, the result is [a, resolved b], and the last element is resolved
      // too if it needs it; when nothing changed, null tells callers to use their next fallback.
      if (changed) {
         last = source.getLast();
         Annotations unwrapped;
         if (last != null) {
            unwrapped = UnwrapChecker.shouldUnwrap(last) ? (Annotations)resolveNodeDefault(last.getNode(), false, 1, null) : last;
         } else {
            unwrapped = null;
         }

         result = (new ElementList((Collection)newElements)).withLast(unwrapped);
      } else {
         result = null;
      }

      return result;
   }
}
