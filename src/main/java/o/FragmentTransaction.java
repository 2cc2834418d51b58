/*
 * Records fragment operations as Op entries, in call order, for subclasses to carry out through
 * the abstract commit methods. The add and replace paths go through doAddOp, which checks the
 * fragment's class, tag and container id before addOp stores the step. addOp also stamps each step
 * with the animation ids current at that moment, so setCustomAnimations must be called before the
 * operations it should affect. Back-stack permission, reordering and commit runnables are kept as
 * plain fields, and runOnCommit relies on disallowAddToBackStack for its check.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class FragmentTransaction
{
  /**
   * One recorded step: a command code, the target fragment, the four animation ids copied in by
   * addOp, and the old and new max lifecycle state.
   */
  static final class Op
  {
    int cmd;
    Fragment fragment;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    Lifecycle.State oldState;
    Lifecycle.State state;
    boolean removed;
    
    Op() {}
    
    Op(int paramInt, Fragment paramFragment)
    {
      cmd = paramInt;
      fragment = paramFragment;
      removed = false;
      oldState = Lifecycle.State.RESUMED;
      state = Lifecycle.State.RESUMED;
    }
    
    Op(int paramInt, Fragment paramFragment, boolean paramBoolean)
    {
      cmd = paramInt;
      fragment = paramFragment;
      removed = paramBoolean;
      oldState = Lifecycle.State.RESUMED;
      state = Lifecycle.State.RESUMED;
    }
    
    /**
     * Only this form reads the fragment's current mMaxState as oldState, so the prior cap is
     * captured when setMaxLifecycle is called, not at commit; the other forms set both states to
     * RESUMED.
     */
    Op(int paramInt, Fragment paramFragment, Lifecycle.State paramState)
    {
      cmd = paramInt;
      fragment = paramFragment;
      removed = false;
      oldState = paramFragment.mMaxState;
      state = paramState;
    }
  }
  
  /**
   * Steps are kept in call order; isEmpty looks only at this list, so a transaction that only set
   * animations or flags still counts as empty.
   */
  ArrayList<Op> ops = new ArrayList();
  /**
   * Starts true; in this class only disallowAddToBackStack clears it.
   */
  boolean allowAddToBackStack = true;
  boolean reorderingAllowed = false;
  String mName;
  int enterAnim;
  int exitAnim;
  int popEnterAnim;
  int popExitAnim;
  int transition;
  int transitionStyle;
  ArrayList<String> sharedElementSourceNames;
  ArrayList<String> sharedElementTargetNames;
  boolean addToBackStack;
  CharSequence breadCrumbTitle;
  CharSequence breadCrumbShortTitle;
  ArrayList<Runnable> runOnCommitRunnables;
  int pendingIndex;
  private final FragmentFactory fragmentFactory;
  private final ClassLoader classLoader;
  
  /**
   * Leaves the factory and class loader null; the package constructor supplies both.
   */
  @Deprecated
  public FragmentTransaction()
  {
    fragmentFactory = null;
    classLoader = null;
  }
  
  FragmentTransaction(FragmentFactory paramFragmentFactory, ClassLoader paramClassLoader)
  {
    fragmentFactory = paramFragmentFactory;
    classLoader = paramClassLoader;
  }
  
  /**
   * The animation ids are copied at add time, so a later setCustomAnimations leaves this op
   * unchanged; ops added before any call keep the default zeros.
   */
  void addOp(Op paramOp)
  {
    ops.add(paramOp);
    paramOp.enterAnim = enterAnim;
    paramOp.exitAnim = exitAnim;
    paramOp.popEnterAnim = popEnterAnim;
    paramOp.popExitAnim = popExitAnim;
  }
  
  /**
   * Container id 0 makes doAddOp skip every container check, so this form adds a tagged fragment
   * with no view container.
   */
  public FragmentTransaction add(Fragment paramFragment, String paramString)
  {
    doAddOp(0, paramFragment, paramString, 1);
    return this;
  }
  
  public FragmentTransaction add(int paramInt, Fragment paramFragment)
  {
    doAddOp(paramInt, paramFragment, null, 1);
    return this;
  }
  
  public FragmentTransaction add(int paramInt, Fragment paramFragment, String paramString)
  {
    doAddOp(paramInt, paramFragment, paramString, 1);
    return this;
  }
  
  /**
   * mContainer is assigned before doAddOp runs, so it stays set even if the add throws, for
   * example when the view has no id and getId returns -1.
   */
  public FragmentTransaction addToViewGroup(ViewGroup paramViewGroup, Fragment paramFragment, String paramString)
  {
    paramFragment.mContainer = paramViewGroup;
    return add(paramViewGroup.getId(), paramFragment, paramString);
  }
  
  /**
   * Checks run in the order class, tag, container, and any failure stops the op from being
   * recorded; a tag stored by a passing step stays on the fragment if the container check then
   * throws.
   */
  void doAddOp(int paramInt1, Fragment paramFragment, String paramString, int paramInt2)
  {
    if (paramFragment.mPreviousWho != null) {
      FragmentHelper.clearPreviousWho(paramFragment, paramFragment.mPreviousWho);
    }
    Class localClass = paramFragment.getClass();
    int i = localClass.getModifiers();
    // Rejects anonymous classes, non-public classes and non-static member classes; a public static
    // nested class passes, since the third test only fails member classes that lack static.
    if ((localClass.isAnonymousClass()) || (!Modifier.isPublic(i)) || ((localClass.isMemberClass()) && (!Modifier.isStatic(i)))) {
      throw new IllegalStateException("Fragment " + localClass.getCanonicalName() + " must be a public static class to be  properly recreated from instance state.");
    }
    // A null tag keeps any existing tag; re-adding with the same tag is accepted, while a
    // different tag throws.
    if (paramString != null)
    {
      if ((paramFragment.mTag != null) && (!paramString.equals(paramFragment.mTag))) {
        throw new IllegalStateException("Can't change tag of fragment " + paramFragment + ": was " + paramFragment.mTag + " now " + paramString);
      }
      paramFragment.mTag = paramString;
    }
    // Example: a fragment already holding id 5 passes when added to 5 and throws when added to 7;
    // -1 is always refused, and 0 skips the block.
    if (paramInt1 != 0)
    {
      if (paramInt1 == -1) {
        throw new IllegalArgumentException("Can't add fragment " + paramFragment + " with tag " + paramString + " to container view with no id");
      }
      if ((paramFragment.mFragmentId != 0) && (paramFragment.mFragmentId != paramInt1)) {
        throw new IllegalStateException("Can't change container ID of fragment " + paramFragment + ": was " + paramFragment.mFragmentId + " now " + paramInt1);
      }
      paramFragment.mFragmentId = paramInt1;
      paramFragment.mContainerId = paramInt1;
    }
    addOp(new Op(paramInt2, paramFragment));
  }
  
  public FragmentTransaction replace(int paramInt, Fragment paramFragment)
  {
    return replace(paramInt, paramFragment, null);
  }
  
  /**
   * Zero is refused here because doAddOp would otherwise skip the container assignment for it and
   * still record the step.
   */
  public FragmentTransaction replace(int paramInt, Fragment paramFragment, String paramString)
  {
    if (paramInt == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
    doAddOp(paramInt, paramFragment, paramString, 2);
    return this;
  }
  
  /**
   * Skips all of doAddOp's checks and records the fragment as it is.
   */
  public FragmentTransaction remove(Fragment paramFragment)
  {
    addOp(new Op(3, paramFragment));
    return this;
  }
  
  public FragmentTransaction setMaxLifecycle(Fragment paramFragment, Lifecycle.State paramState)
  {
    addOp(new Op(10, paramFragment, paramState));
    return this;
  }
  
  public boolean isEmpty()
  {
    return ops.isEmpty();
  }
  
  /**
   * The pop animations become 0 in this form.
   */
  public FragmentTransaction setCustomAnimations(int paramInt1, int paramInt2)
  {
    return setCustomAnimations(paramInt1, paramInt2, 0, 0);
  }
  
  public FragmentTransaction setCustomAnimations(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    enterAnim = paramInt1;
    exitAnim = paramInt2;
    popEnterAnim = paramInt3;
    popExitAnim = paramInt4;
    return this;
  }
  
  /**
   * This throws once addToBackStack is set. runOnCommit calls it, so it fails then too and turns
   * allowAddToBackStack off.
   */
  public FragmentTransaction disallowAddToBackStack()
  {
    if (addToBackStack) {
      throw new IllegalStateException("This transaction is already being added to the back stack");
    }
    allowAddToBackStack = false;
    return this;
  }
  
  /**
   * Unlike disallowAddToBackStack, this does not check addToBackStack.
   */
  public FragmentTransaction setReorderingAllowed(boolean paramBoolean)
  {
    reorderingAllowed = paramBoolean;
    return this;
  }
  
  public FragmentTransaction runOnCommit(Runnable paramRunnable)
  {
    // The check runs first, so if addToBackStack is already set the call throws before the
    // runnable is stored.
    disallowAddToBackStack();
    // The list is created on first use and stays null for transactions that never register a
    // runnable.
    if (runOnCommitRunnables == null) {
      runOnCommitRunnables = new ArrayList();
    }
    runOnCommitRunnables.add(paramRunnable);
    return this;
  }
  
  /**
   * The four commit forms are left to subclasses, which act on ops and on the flags gathered
   * above.
   */
  public abstract int commit();
  
  public abstract int commitAllowingStateLoss();
  
  public abstract void commitNow();
  
  public abstract void commitNowAllowingStateLoss();
}
