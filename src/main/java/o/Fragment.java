/*
 * Extends the AndroidX fragment with package-visible fields that the transaction code writes. The
 * max state starts at RESUMED. Each destroy moves the current who into mPreviousWho and draws a
 * new random UUID, so every life of the object gets a distinct id.
 */
package o;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

/**
 * A fragment with the state that {@link FragmentTransaction} records on it: tag, container ids and
 * view, max lifecycle, and the identity of its earlier life once it has been destroyed.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    String mTag;
    int mFragmentId;
    int mContainerId;
    ViewGroup mContainer;
    String mPreviousWho;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    private String who = UUID.randomUUID().toString();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Added again, it is a reused fragment: its old identity is kept to tell of that.
        mPreviousWho = who;
        who = UUID.randomUUID().toString();
    }
}
