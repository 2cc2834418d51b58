/*
 * Exercises a set of widget helpers one test at a time: focus-order links between keyed views, a
 * numeric input cap, corner and edge shapes with elevation, window-inset and key dispatch,
 * font-request callbacks, saving and restoring an expanded state, theme and resource lookups, list
 * auto-scroll and context utilities. Each test builds real views or resources under Robolectric
 * and checks what the helper changed. The test that lowers SDK_INT restores it in a finally block,
 * so that later tests see the real level.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void removingTheLastKeyedViewClearsTheNewLastLink() {
        // Each added view links its next-focus-forward id to the view added after it, so ids 100,
        // 101 and 102 form the chain 100 to 101 to 102.
        ActionMenuViewActionMenuPresenterCallback order = new ActionMenuViewActionMenuPresenterCallback();
        View[] views = new View[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(context);
            views[i].setId(100 + i);
            order.add(views[i], i);
        }
        assertEquals(101, views[0].getNextFocusForwardId());
        assertEquals(102, views[1].getNextFocusForwardId());
        // Removing the last key leaves view 1 as the last one, so its forward focus and
        // accessibility traversal links are cleared to NO_ID.
        order.remove(2);
        assertEquals(View.NO_ID, views[1].getNextFocusForwardId());
        assertEquals(View.NO_ID, views[1].getAccessibilityTraversalBefore());
    }

    @Test
    public void limitsNumericInput() {
        MaxValueInputFilter filter = new MaxValueInputFilter(50);
        // Inserting 3 after 4 makes 43, which is within 50, so null keeps the input as typed.
        assertNull(filter.filter("3", 0, 1, new SpannedString("4"), 1, 1));
        // Inserting 7 after 5 makes 57, which is above 50, so the empty replacement drops it.
        assertEquals("", filter.filter("7", 0, 1, new SpannedString("5"), 1, 1));
        // Deleting the only digit leaves no number, and the filter answers with an empty
        // replacement.
        assertEquals("", filter.filter("", 0, 0, new SpannedString("5"), 0, 1));
    }

    @Test
    public void cutsCornersAndSetsShapeElevation() {
        ShapePath path = new ShapePath();
        new ArcShape().getCornerPath(path, 45, 1, 10);
        android.graphics.Path drawn = new android.graphics.Path();
        // The shape path is replayed into a platform Path so its bounds can be measured; 10 × cos
        // 45° = 7.071 on both axes.
        path.applyToPath(new android.graphics.Matrix(), drawn);
        android.graphics.RectF bounds = new android.graphics.RectF();
        drawn.computeBounds(bounds, true);
        // The cut ends at 45 degrees on the circle of radius 10.
        assertEquals(7.071f, bounds.right, 1e-3);
        assertEquals(7.071f, bounds.bottom, 1e-3);
        // create(1) returns a cut-corner treatment.
        assertTrue(ViewHelper.create(1) instanceof CutCornerTreatment);
        ShapePath edge = new ShapePath();
        // An edge of length 12 with centre 3 at interpolation 0.5 draws a flat line from x 0 to x
        // 12 on y 0.
        new app.EdgeShape().getEdgePath(12f, 3f, 0.5f, edge);
        drawn.reset();
        edge.applyToPath(new android.graphics.Matrix(), drawn);
        drawn.computeBounds(bounds, true);
        assertEquals(new android.graphics.RectF(0, 0, 12, 0), bounds);
        // The fixed measure returns 5 whatever bounds it is given.
        assertEquals(5f, new shared.FixedRectMeasure(5f).measure(bounds), 0f);

        View view = new View(context);
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        view.setBackground(background);
        // Elevation set through the helper reaches the MaterialShapeDrawable background.
        ViewHelper.setElevation(view, 6f);
        assertEquals(6f, background.getElevation(), 0f);
    }

    @Test
    public void appliesWindowInsetsThroughTheListener() {
        View view = new View(context);
        final List<View> seen = new ArrayList<>();
        // The applier serves directly as the platform insets listener and passes the insets on
        // unchanged.
        WindowInsetsApplier applier = (v, insets) -> {
            seen.add(v);
            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(view, applier);
        // Dispatching empty insets must call the listener with the view it is attached to.
        ViewCompat.dispatchApplyWindowInsets(view, new WindowInsetsCompat.Builder().build());
        assertSame(view, seen.get(0));
    }

    @Test
    public void hidesTheTypefaceAfterCancelAndFallsBackOnFailure() {
        final List<Typeface> delivered = new ArrayList<>();
        // Results go into the list, and SERIF is the fallback delivered when retrieval fails.
        FontRequestCallback callback = new FontRequestCallback(delivered::add, Typeface.SERIF);
        callback.onFontRetrievalFailed(1);
        callback.onFontRetrieved(Typeface.MONOSPACE, true);
        // After cancel, the later SANS_SERIF result is dropped, which leaves only the fallback and
        // MONOSPACE.
        callback.cancel();
        callback.onFontRetrieved(Typeface.SANS_SERIF, true);
        assertEquals(2, delivered.size());
        assertSame(Typeface.SERIF, delivered.get(0));
        assertSame(Typeface.MONOSPACE, delivered.get(1));
    }

    /**
     * Always reports collapsed and refuses changes, so only the state holder's own flag is under
     * test.
     */
    static class ExpandableView extends View implements ExpandableWidget {
        ExpandableView(Context context) {
            super(context);
        }

        public boolean isExpanded() {
            return false;
        }

        public boolean setExpanded(boolean expanded) {
            return false;
        }
    }

    @Test
    public void restoresTheExpandedState() {
        ExpandableStateHolder saved = new ExpandableStateHolder(new ExpandableView(context));
        saved.setExpandedComponentIdHint(7);
        Bundle bundle = saved.onSaveInstanceState();
        // The saved bundle is edited to say expanded, so the restore takes the expanded path.
        bundle.putBoolean("expanded", true);
        // An expanded restore tells the views in the CoordinatorLayout that depend on this one.
        androidx.coordinatorlayout.widget.CoordinatorLayout parent = new androidx.coordinatorlayout.widget.CoordinatorLayout(context);
        ExpandableView expandable = new ExpandableView(context);
        final List<View> changed = new ArrayList<>();
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params = new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(10, 10);
        // The sibling's behaviour depends only on the expandable view and records each change it
        // is told about.
        params.setBehavior(new androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(androidx.coordinatorlayout.widget.CoordinatorLayout p, View child, View dependency) {
                return dependency == expandable;
            }

            @Override
            public boolean onDependentViewChanged(androidx.coordinatorlayout.widget.CoordinatorLayout p, View child, View dependency) {
                return changed.add(dependency);
            }
        });
        parent.addView(expandable);
        parent.addView(new View(context), params);
        // Measuring lets the CoordinatorLayout work out which children depend on which before the
        // restore notifies them.
        parent.measure(0, 0);
        ExpandableStateHolder restored = new ExpandableStateHolder(expandable);
        restored.onRestoreInstanceState(bundle);
        assertTrue(restored.isExpanded());
        assertEquals(7, restored.getExpandedComponentIdHint());
        // Exactly one notification arrives, and it names the expandable view.
        assertEquals(java.util.Collections.singletonList(expandable), changed);
    }

    @Test
    public void dispatchesKeysToTheWindowFromApi28() {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // With no handler the key is not consumed; a handler that accepts the event makes the call
        // return true.
        assertFalse(KeyDispatchHelper.dispatchKeyEventCompat(null, null, null, event));
        assertTrue(KeyDispatchHelper.dispatchKeyEventCompat(e -> e == event, null, null, event));
    }

    @Test
    public void offersUnhandledKeysToListenersDeepestFirst() {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        root.addView(child);
        final List<View> seen = new ArrayList<>();
        ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners = new ArrayList<>();
        // The listener returns the true result of add, so it claims the key.
        listeners.add((v, e) -> seen.add(v));
        // The listeners are stored on the child under the androidx tag, which is where the
        // dispatch finds them.
        child.setTag(androidx.core.R.id.tag_unhandled_key_listeners, listeners);
        // Dispatch from the root reaches the child's listener and reports the key as handled.
        assertTrue(ViewKeyDispatch.dispatchKeyEventToView(root, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)));
        assertSame(child, seen.get(0));
        // A lone view with no listeners gives false.
        assertFalse(ViewKeyDispatch.dispatchKeyEventToView(new View(context), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)));
    }

    @Test
    public void themeAttributesAndFontScale() {
        try {
            // colorSecondary is not resolved from this context's theme, so the lookup throws with
            // a message that starts with the component name passed in.
            ThemeAttributes.getRequiredThemeValue(context, com.google.android.material.R.attr.colorSecondary, "Chip");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Chip requires a value for the"));
        }
        // The boolean lookup answers true here, with true also given as the default.
        assertTrue(ThemeAttributes.getThemeBoolean(context, com.google.android.material.R.attr.isMaterialTheme, true));
        // The default font scale is not a large one.
        assertFalse(ResourceUtils.isLargeFontScale(context));
    }

    @Test
    public void aListAutoScrollsOnlyWhenItHasContent() {
        ListView list = new ListView(context);
        ListViewAutoScrollHelper helper = new ListViewAutoScrollHelper(list);
        // An empty list has nothing to scroll.
        assertFalse(helper.canTargetScrollVertically(1));
        list.setAdapter(new android.widget.ArrayAdapter<String>(context, 0, new String[20]) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View row = new View(context);
                row.setLayoutParams(new android.widget.AbsListView.LayoutParams(100, 50));
                return row;
            }
        });
        // Twenty rows of 50 px make 1000 px of content in a 200 px list, so it can scroll down but
        // not up from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        assertTrue(helper.canTargetScrollVertically(1));
        assertFalse(helper.canTargetScrollVertically(-1));
        // Scrolling 120 px moves rows 0 (0 to 50) and 1 (50 to 100) fully out, which leaves row 2
        // first.
        helper.scrollTargetBy(0, 120);
        assertEquals(2, list.getFirstVisiblePosition());
        assertTrue(helper.canTargetScrollVertically(-1));
        assertFalse(helper.canTargetScrollHorizontally(1));
    }

    @Test
    public void readsStyledColoursAndDrawables() {
        // Sorted: textColor, textColorHint, background.
        android.content.res.TypedArray a = context.obtainStyledAttributes(org.robolectric.Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/primary_text_light")
                .addAttribute(android.R.attr.textColorHint, "#ff0000")
                .addAttribute(android.R.attr.background, "@android:drawable/btn_default").build(),
                new int[]{android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.background});
        // Index 0 is a colour resource that resolves to a stateful list; index 1 is a literal
        // colour whose default is 0xFFFF0000; index 2 resolves to a drawable.
        assertTrue(ResourceUtils.resolveColorStateList(context, a, 0).isStateful());
        assertEquals(0xFFFF0000, ResourceUtils.resolveColorStateList(context, a, 1).getDefaultColor());
        assertTrue(ResourceUtils.resolveDrawable(context, a, 2) != null);
        // Index 1 holds a colour, not a text appearance reference, and gives null.
        assertNull(ResourceUtils.getTextAppearance(context, a, 1));
    }

    @Test
    public void beforeApi28ADialogsKeyListenerTakesTheKeyFirst() {
        android.app.Dialog dialog = new android.app.Dialog(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get());
        final List<Integer> keys = new ArrayList<>();
        // The key listener records each code and returns the true result of add, so it consumes
        // the key.
        dialog.setOnKeyListener((d, code, e) -> keys.add(code));
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Lowering SDK_INT to 27 takes the pre-28 path; the finally block puts the real level back
        // for later tests.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 27);
        try {
            // The handler refuses the key, yet the call reports true and the dialog's listener
            // sees code C.
            assertTrue(KeyDispatchHelper.dispatchKeyEventCompat(e -> false, null, dialog, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C)));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(java.util.Collections.singletonList(KeyEvent.KEYCODE_C), keys);
    }

    @Test
    public void loadsDrawablesAndChecksPermissions() throws Exception {
        assertTrue(ContextUtils.loadXmlDrawable(context, context.getResources(), androidx.appcompat.R.drawable.abc_btn_check_material) != null);
        // CAMERA is denied until the shadow application grants it.
        assertFalse(ContextUtils.hasPermission(context, android.Manifest.permission.CAMERA));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        assertTrue(ContextUtils.hasPermission(context, android.Manifest.permission.CAMERA));
        // The application context yields no lifecycle owner.
        assertEquals(null, ContextUtils.findLifecycleOwner(context));
    }
}
