/*
 * Records fragment ops like any transaction, but each commit method replays them into a new
 * androidx transaction from the held FragmentManager and commits that one in the same way.
 */
package o;

import androidx.fragment.app.FragmentManager;

/** A transaction whose recorded ops the served fragment manager runs when it is committed. */
public class ManagerTransaction extends FragmentTransaction {
    private final FragmentManager manager;

    public ManagerTransaction(FragmentManager manager) {
        super(manager.getFragmentFactory(), null);
        this.manager = manager;
    }

    private androidx.fragment.app.FragmentTransaction replay() {
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // setReorderingAllowed(boolean) holds the reordering flag.
        transaction.setReorderingAllowed(reorderingAllowed);
        for (Op op : ops) {
            // Set before every op because androidx applies custom animations to the ops added
            // after the call, so each op keeps its own four animations.
            transaction.setCustomAnimations(op.enterAnim, op.exitAnim, op.popEnterAnim, op.popExitAnim);
            Fragment fragment = op.fragment;
            // cmd 1 adds, 2 replaces and 3 removes, using the fragment's own container id and tag.
            // Any other cmd caps the fragment's lifecycle at op.state and also records that state
            // on the fragment.
            if (op.cmd == 1) {
                transaction.add(fragment.mContainerId, fragment, fragment.mTag);
            } else if (op.cmd == 2) {
                transaction.replace(fragment.mContainerId, fragment, fragment.mTag);
            } else if (op.cmd == 3) {
                transaction.remove(fragment);
            } else {
                transaction.setMaxLifecycle(fragment, op.state);
                fragment.mMaxState = op.state;
            }
        }
        if (runOnCommitRunnables != null) {
            for (Runnable runnable : runOnCommitRunnables) {
                transaction.runOnCommit(runnable);
            }
        }
        return transaction;
    }

    @Override
    public int commit() {
        return replay().commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return replay().commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        replay().commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        replay().commitNowAllowingStateLoss();
    }
}
