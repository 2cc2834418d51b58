/*
 * Holds one node of a layout dependency graph. follow links a node to its targets and adds it to
 * their dependents. resolve fixes a value once and asks the dependents to update. A dependent then
 * resolves as soon as all of its targets are resolved, so values cascade along chains.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A position or size of a run. It resolves once all the nodes it follows are resolved: to the
 * first one's value plus its margin. Resolving tells the dependents.
 */
class SolverNode implements NodeListener {
    enum NodeType { UNKNOWN, HORIZONTAL_DIMENSION, VERTICAL_DIMENSION, LEFT, RIGHT, TOP, BOTTOM, BASELINE }

    final LayoutRun run;
    NodeType type = NodeType.UNKNOWN;
    int value;
    int margin;
    boolean resolved;
    final List<NodeListener> dependents = new ArrayList<>();
    final List<SolverNode> targets = new ArrayList<>();

    SolverNode(LayoutRun run) {
        this.run = run;
    }

    /**
     * Makes this node follow target, which tells it when it resolves.
     */
    void follow(SolverNode target, int margin) {
        // Each node has one margin, so a later follow call replaces the earlier margin.
        this.margin = margin;
        targets.add(target);
        target.dependents.add(this);
    }

    public void resolve(int value) {
        // Only the first value sticks, so a node resolves and notifies its dependents once.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (NodeListener listener : dependents) {
            listener.update(listener);
        }
    }

    @Override
    public void update(NodeListener node) {
        // A node with no targets resolves only through an explicit resolve call.
        if (targets.isEmpty()) {
            return;
        }
        for (SolverNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        // A first target at 100 with margin 8 gives 108; the other targets only decide when this
        // happens.
        resolve(targets.get(0).value + margin);
    }
}
