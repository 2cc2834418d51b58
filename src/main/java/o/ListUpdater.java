/*
 * Reorders a list of adapter update ops in place so that move ops (cmd 8) come after the other
 * ops, while rewriting positions so the combined effect is unchanged. update repeatedly picks a
 * move whose successor is not a move, and dispatch swaps the two, routing by the successor's cmd
 * to applyInsert, applyMove or applyChange. These methods change positionStart and itemCount on
 * both ops, get new ops from the Callback and return dropped ops to it through recycle. In a move
 * op, positionStart is the source position and itemCount the target.
 */
package o;

import java.util.List;

class ListUpdater
{
  /**
   * Creates the split-off ops and takes back ops that leave the list; all three apply methods use
   * it.
   */
  final Callback callback;
  
  ListUpdater(Callback callback)
  {
    this.callback = callback;
  }
  
  private void dispatch(List<AdapterUpdates.UpdateOp> list, int moveIndex, int nextIndex)
  {
    AdapterUpdates.UpdateOp moveOp = list.get(moveIndex);
    AdapterUpdates.UpdateOp nextOp = list.get(nextIndex);
    // Any cmd other than 1, 2 or 4 leaves the list unchanged.
    switch (nextOp.cmd)
    {
    default: 
      return;
    case 1: 
      applyInsert(list, moveIndex, moveOp, nextIndex, nextOp);
      return;
    case 2: 
      applyMove(list, moveIndex, moveOp, nextIndex, nextOp);
      return;
    case 4: 
      applyChange(list, moveIndex, moveOp, nextIndex, nextOp);
      return;
    }
  }
  
  // Index of the last move op (cmd 8) that is followed by some other op, or -1
  private int findDeleteIndex(List<AdapterUpdates.UpdateOp> list)
  {
    boolean foundNonMove = false;
    // Scanning backwards, the first move seen after a non-move is returned, so the op right after
    // it is never a move.
    for (int i = list.size() - 1; i >= 0; i--)
    {
      if (list.get(i).cmd == 8)
      {
        if (foundNonMove) {
          return i;
        }
      }
      else
      {
        foundNonMove = true;
      }
    }
    return -1;
  }
  
  void applyChange(List<AdapterUpdates.UpdateOp> list, int moveIndex, AdapterUpdates.UpdateOp moveOp, int changeIndex, AdapterUpdates.UpdateOp changeOp)
  {
    AdapterUpdates.UpdateOp tailOp = null;
    AdapterUpdates.UpdateOp movedItemOp;
    // This first undoes the move's insert at its target: change positions past the target drop by
    // one.
    if (moveOp.itemCount < changeOp.positionStart)
    {
      changeOp.positionStart -= 1;
      movedItemOp = null;
    }
    else if (moveOp.itemCount < changeOp.positionStart + changeOp.itemCount)
    {
      // The moved item itself is changed: split it off into its own op
      changeOp.itemCount -= 1;
      // For example, a move 2→5 followed by a change at 5 with count 1: the count drops to 0, a
      // change at 2 with count 1 is created, and the list ends as change(2,1) followed by move
      // 2→5.
      movedItemOp = this.callback.createOp(4, moveOp.positionStart, 1, changeOp.payload);
    }
    else
    {
      movedItemOp = null;
    }
    // This then undoes the removal at the source: positions at or past the source rise by one. A
    // range that straddles the source is split, and tailOp takes the part from the source onward,
    // shifted up by one.
    if (moveOp.positionStart <= changeOp.positionStart)
    {
      changeOp.positionStart += 1;
    }
    else if (moveOp.positionStart < changeOp.positionStart + changeOp.itemCount)
    {
      int remaining = changeOp.positionStart + changeOp.itemCount - moveOp.positionStart;
      tailOp = this.callback.createOp(4, moveOp.positionStart + 1, remaining, changeOp.payload);
      changeOp.itemCount -= remaining;
    }
    // The move takes the later slot. The change keeps moveIndex unless it has shrunk to zero
    // items; in that case it is removed and recycled.
    list.set(changeIndex, moveOp);
    if (changeOp.itemCount > 0)
    {
      list.set(moveIndex, changeOp);
    }
    else
    {
      list.remove(moveIndex);
      this.callback.recycle(changeOp);
    }
    // Both ops are inserted at moveIndex, so tailOp ends up before movedItemOp and both come
    // before the move.
    if (movedItemOp != null) {
      list.add(moveIndex, movedItemOp);
    }
    if (tailOp != null) {
      list.add(moveIndex, tailOp);
    }
  }
  
  private void applyInsert(List<AdapterUpdates.UpdateOp> list, int moveIndex, AdapterUpdates.UpdateOp moveOp, int addIndex, AdapterUpdates.UpdateOp addOp)
  {
    // offset is how far the add's start shifts once the add is placed before the move: -1 if the
    // add lies past the target, then +1 if it lies past the source.
    int offset;
    if (moveOp.itemCount < addOp.positionStart) {
      offset = -1;
    } else {
      offset = 0;
    }
    if (moveOp.positionStart < addOp.positionStart) {
      offset++;
    }
    // For example, a move 2→5 with an add at 3 of count 2: offset 0+1 puts the add at 4, the
    // source stays 2, the target becomes 7, and the two ops swap places.
    if (addOp.positionStart <= moveOp.positionStart) {
      moveOp.positionStart += addOp.itemCount;
    }
    if (addOp.positionStart <= moveOp.itemCount) {
      moveOp.itemCount += addOp.itemCount;
    }
    addOp.positionStart += offset;
    list.set(moveIndex, addOp);
    list.set(addIndex, moveOp);
  }
  
  void applyMove(List<AdapterUpdates.UpdateOp> list, int moveIndex, AdapterUpdates.UpdateOp moveOp, int removeIndex, AdapterUpdates.UpdateOp removeOp)
  {
    boolean revertedMove = false;
    boolean movedBackwards;
    // For a forward move, the revert test needs the removal to start at the source and span
    // target−source items; for a backward move it must start one past the target and span
    // source−target items.
    if (moveOp.positionStart < moveOp.itemCount)
    {
      movedBackwards = false;
      if (removeOp.positionStart == moveOp.positionStart && removeOp.itemCount == moveOp.itemCount - moveOp.positionStart) {
        revertedMove = true;
      }
    }
    else
    {
      movedBackwards = true;
      if (removeOp.positionStart == moveOp.itemCount + 1 && removeOp.itemCount == moveOp.positionStart - moveOp.itemCount) {
        revertedMove = true;
      }
    }
    // The removal is first mapped back past the move's insert: positions beyond the target drop by
    // one.
    if (moveOp.itemCount < removeOp.positionStart)
    {
      removeOp.positionStart -= 1;
    }
    else if (moveOp.itemCount < removeOp.positionStart + removeOp.itemCount)
    {
      // The moved item is removed: the move becomes a single remove
      removeOp.itemCount -= 1;
      moveOp.cmd = 2;
      moveOp.itemCount = 1;
      // If the removal held only the moved item, it is taken out of the list and recycled, leaving
      // the converted move as the only removal.
      if (removeOp.itemCount == 0)
      {
        list.remove(removeIndex);
        this.callback.recycle(removeOp);
      }
      return;
    }
    AdapterUpdates.UpdateOp extraRemoveOp = null;
    // The removal at the source is then undone; a range that straddles the source splits, and
    // extraRemoveOp covers the part from one past the source.
    if (moveOp.positionStart <= removeOp.positionStart)
    {
      removeOp.positionStart += 1;
    }
    else if (moveOp.positionStart < removeOp.positionStart + removeOp.itemCount)
    {
      int remaining = removeOp.positionStart + removeOp.itemCount - moveOp.positionStart;
      extraRemoveOp = this.callback.createOp(2, moveOp.positionStart + 1, remaining, null);
      removeOp.itemCount = moveOp.positionStart - removeOp.positionStart;
    }
    // In the revert case the move is dropped and recycled, and only the adjusted removal stays, at
    // moveIndex.
    if (revertedMove)
    {
      list.set(moveIndex, removeOp);
      list.remove(removeIndex);
      this.callback.recycle(moveOp);
      return;
    }
    // The move's source and target shift down by the removed ranges; a backward move uses strict
    // comparisons and a forward move inclusive ones.
    if (movedBackwards)
    {
      if (extraRemoveOp != null)
      {
        if (moveOp.positionStart > extraRemoveOp.positionStart) {
          moveOp.positionStart -= extraRemoveOp.itemCount;
        }
        if (moveOp.itemCount > extraRemoveOp.positionStart) {
          moveOp.itemCount -= extraRemoveOp.itemCount;
        }
      }
      if (moveOp.positionStart > removeOp.positionStart) {
        moveOp.positionStart -= removeOp.itemCount;
      }
      if (moveOp.itemCount > removeOp.positionStart) {
        moveOp.itemCount -= removeOp.itemCount;
      }
    }
    else
    {
      if (extraRemoveOp != null)
      {
        if (moveOp.positionStart >= extraRemoveOp.positionStart) {
          moveOp.positionStart -= extraRemoveOp.itemCount;
        }
        if (moveOp.itemCount >= extraRemoveOp.positionStart) {
          moveOp.itemCount -= extraRemoveOp.itemCount;
        }
      }
      if (moveOp.positionStart >= removeOp.positionStart) {
        moveOp.positionStart -= removeOp.itemCount;
      }
      if (moveOp.itemCount >= removeOp.positionStart) {
        moveOp.itemCount -= removeOp.itemCount;
      }
    }
    list.set(moveIndex, removeOp);
    // When the source equals the target after shifting, the move does nothing and is taken out of
    // the list.
    if (moveOp.positionStart != moveOp.itemCount) {
      list.set(removeIndex, moveOp);
    } else {
      list.remove(removeIndex);
    }
    if (extraRemoveOp != null) {
      list.add(moveIndex, extraRemoveOp);
    }
  }
  
  // Moves every move op behind the ops that follow it
  void update(List<AdapterUpdates.UpdateOp> list)
  {
    for (;;)
    {
      int moveIndex = findDeleteIndex(list);
      if (moveIndex == -1) {
        return;
      }
      // Each pass pushes one move a slot later; the loop ends once no move is followed by another
      // kind of op.
      dispatch(list, moveIndex, moveIndex + 1);
    }
  }
  
  static abstract interface Callback
  {
    public abstract void recycle(AdapterUpdates.UpdateOp op);
    
    public abstract AdapterUpdates.UpdateOp createOp(int cmd, int positionStart, int itemCount, Object payload);
  }
}
