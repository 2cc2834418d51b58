/*
 * Drives a three-page ViewPager2 backed by FragmentPageAdapter in a Robolectric activity and
 * checks the lifecycle caps. After layout and a drained main looper, the current page's fragment
 * is RESUMED and the preloaded neighbour only STARTED. Switching pages swaps the two states.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentPageAdapterTest {
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void onlyTheCurrentPageIsResumed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // With one offscreen page, page 1 is created alongside page 0, so the fragment tagged f1
        // exists before it is shown.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new FragmentPageAdapter(activity) {
            @Override
            public Fragment createFragment(int position) {
                return new PageFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(pager);
        // The pager gets a fixed 480 by 800 size so it can lay out and bind pages. The fragments
        // attach only once the main looper is idled.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter tags each fragment "f" followed by its position here, so f0 and f1 are pages
        // 0 and 1.
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment second = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(Lifecycle.State.RESUMED, first.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.STARTED, second.getLifecycle().getCurrentState());
        // The page view sits in an item holder whose parent is the pager's first child, its
        // internal RecyclerView.
        assertSame(second.getView().getParent().getParent(), ((ViewGroup) pager.getChildAt(0)));

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.STARTED, first.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.RESUMED, second.getLifecycle().getCurrentState());
    }
}
