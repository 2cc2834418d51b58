/*
 * Declares a ChildRegistry tree node that reports expansion, children, count and root status, with
 * methods to attach a child or copy itself.
 */
package o;

import java.util.Collection;

public interface TreeRegistry extends TreeComponent, ChildRegistry {
    boolean isExpanded();

    boolean hasChildren();

    TreeNode getNode();

    LayoutItem getParent();

    @Override
    Collection<TreeRegistry> getChildren();

    int getCount();

    boolean isRoot();

    TreeRegistry attach(TreeNode child, BuilderConfiguration descriptor, int depth);

    TreeRegistry copy();

    // Default implementation holder; canAttach always reports false.
    final class NoOp {

        /**
         * Ignores its argument and returns false for every registry, including null.
         */
        public static boolean canAttach(TreeRegistry registry) {
            return false;
        }
    }
}
