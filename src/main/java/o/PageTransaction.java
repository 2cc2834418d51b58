/*
 * Fluent wrapper over a FragmentTransaction: add and setMaxState return this for chaining, and
 * commit runs the transaction synchronously.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction of the pager; commit runs it at once, so its fragments are added on return. */
public class PageTransaction {
    private final FragmentTransaction transaction;

    PageTransaction(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public PageTransaction add(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    public PageTransaction setMaxState(Fragment fragment, PageLifecycle.State state) {
        // AndroidX rejects a maximum state below CREATED, and the fragment must belong to this
        // transaction's manager.
        transaction.setMaxLifecycle(fragment, state);
        return this;
    }

    public boolean isEmpty() {
        return transaction.isEmpty();
    }

    public void commit() {
        // commitNow cannot be used for a transaction added to the back stack. Like commit, it
        // throws if the manager's state is already saved.
        transaction.commitNow();
    }
}
