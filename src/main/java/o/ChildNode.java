/*
 * A BaseNode that keeps an ElementHolder and its Source, and caches the NodeFactory found through
 * the source's options config. copy builds a new node with the same source and holder and changes
 * only the forceEmitNode flag.
 */
package o;

public final class ChildNode extends BaseNode implements NodeVisitor {
   private final NodeFactory factory;
   private final ElementHolder holder;

   public ChildNode(Source source, boolean forceEmitNode, ElementHolder holder) {
      // Java takes no statement before super(...): the source is checked in its argument.
      super(NullChecks.checkParameter(source, ""), forceEmitNode);
      NullChecks.checkParameter(holder, "");
      this.holder = holder;
      // The factory is resolved once here, so getFactory returns this cached value and does no
      // lookup.
      this.factory = source.getOptions().getConfig().getFactory();
   }

   @Override
   public ElementHolder getHolder() {
      return this.holder;
   }

   @Override
   public BaseNode copy(boolean forceEmitNode) {
      return new ChildNode(this.getSource(), forceEmitNode, this.getHolder());
   }

   @Override
   public NodeFactory getFactory() {
      return this.factory;
   }

   @Override
   public String toString() {
      // The "?" suffix is added only while isRecording() returns true.
      return "Stub (BI): " + this.getSource() + (this.isRecording() ? "?" : "");
   }
}
