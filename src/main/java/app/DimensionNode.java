/*
 * Solver node for one dimension of a layout run, typed horizontal only for a HorizontalRun and
 * vertical for any other run; the first resolve fixes its value and notifies every dependent
 * listener.
 */
package app;

class DimensionNode extends SolverNode {
    public int wrapSize;

    public DimensionNode(LayoutRun run) {
        super(run);
        if (run instanceof HorizontalRun) {
            this.type = SolverNode.NodeType.HORIZONTAL_DIMENSION;
        } else {
            this.type = SolverNode.NodeType.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int i) {
        // Only the first resolve takes effect; later calls keep the value and notify no one.
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            for (NodeListener listener : this.dependents) {
                listener.update(listener);
            }
        }
    }
}
