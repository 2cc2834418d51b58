/*
 * Only a holder for UpdateOp, the record of one pending change. The cmd values 1, 2, 4 and 8 are
 * distinct bits.
 */
package o;

/**
 * Pending adapter changes as ops; cmd 1 adds, 2 removes, 4 changes and 8 moves items.
 */
final class AdapterUpdates {
    private AdapterUpdates() {
    }

    /**
     * For a move (cmd 8) positionStart is the source and itemCount the target position.
     */
    static final class UpdateOp {
        int cmd;
        int positionStart;
        /**
         * Moving item 3 to position 7 is UpdateOp(8, 3, 7, null), with the target held in
         * itemCount.
         */
        int itemCount;
        Object payload;

        UpdateOp(int cmd, int positionStart, int itemCount, Object payload) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
            this.payload = payload;
        }
    }
}
