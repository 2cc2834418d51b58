/*
 * Runs ManagerTransaction against a real FragmentManager under Robolectric. add places a fragment
 * under a tag into a container view, and replace removes the previous fragment and its view so
 * that the container holds one child. Misuse is refused with exceptions.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTransactionTest {
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void addsAndReplacesWithTagAndContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        FragmentManager manager = activity.getSupportFragmentManager();
        Page first = new Page();
        Page second = new Page();

        // commitNow runs the transaction synchronously, so the fragment and its view are in place
        // for the assertions that follow.
        new ManagerTransaction(manager).add(container.getId(), first, "first").commitNow();
        assertSame(first, manager.findFragmentByTag("first"));
        assertSame(container, first.getView().getParent());

        new ManagerTransaction(manager).replace(container.getId(), second, "second").commitNow();
        assertNull(manager.findFragmentByTag("first"));
        assertSame(container, second.getView().getParent());
        // Exactly one child shows that replace removed the first page's view rather than stacking
        // the second on top of it.
        assertEquals(1, container.getChildCount());

        // A fragment keeps its tag and container; replace needs a container.
        assertThrows(IllegalStateException.class, () -> new ManagerTransaction(manager).add(second, "other"));
        // Container id 0 counts as no container, which replace rejects as an illegal argument
        // rather than an illegal state.
        assertThrows(IllegalArgumentException.class, () -> new ManagerTransaction(manager).replace(0, new Page()));
    }
}
