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
        ActionMenuViewActionMenuPresenterCallback order = new ActionMenuViewActionMenuPresenterCallback();
        View[] views = new View[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(context);
            views[i].setId(100 + i);
            order.add(views[i], i);
        }
        assertEquals(101, views[0].getNextFocusForwardId());
        assertEquals(102, views[1].getNextFocusForwardId());
        order.remove(2);
        assertEquals(View.NO_ID, views[1].getNextFocusForwardId());
        assertEquals(View.NO_ID, views[1].getAccessibilityTraversalBefore());
    }

    @Test
    public void limitsNumericInput() {
        MaxValueInputFilter filter = new MaxValueInputFilter(50);
        assertNull(filter.filter("3", 0, 1, new SpannedString("4"), 1, 1));
        assertEquals("", filter.filter("7", 0, 1, new SpannedString("5"), 1, 1));
        assertEquals("", filter.filter("", 0, 0, new SpannedString("5"), 0, 1));
    }

    @Test
    public void cutsCornersAndSetsShapeElevation() {
        ShapePath path = new ShapePath();
        new ArcShape().getCornerPath(path, 45, 1, 10);
        android.graphics.Path drawn = new android.graphics.Path();
        path.applyToPath(new android.graphics.Matrix(), drawn);
        android.graphics.RectF bounds = new android.graphics.RectF();
        drawn.computeBounds(bounds, true);
        // The cut ends at 45 degrees on the circle of radius 10.
        assertEquals(7.071f, bounds.right, 1e-3);
        assertEquals(7.071f, bounds.bottom, 1e-3);
        assertTrue(ViewHelper.create(1) instanceof CutCornerTreatment);

        View view = new View(context);
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        view.setBackground(background);
        ViewHelper.setElevation(view, 6f);
        assertEquals(6f, background.getElevation(), 0f);
    }

    @Test
    public void appliesWindowInsetsThroughTheListener() {
        View view = new View(context);
        final List<View> seen = new ArrayList<>();
        WindowInsetsApplier applier = (v, insets) -> {
            seen.add(v);
            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(view, applier);
        ViewCompat.dispatchApplyWindowInsets(view, new WindowInsetsCompat.Builder().build());
        assertSame(view, seen.get(0));
    }

    @Test
    public void hidesTheTypefaceAfterCancelAndFallsBackOnFailure() {
        final List<Typeface> delivered = new ArrayList<>();
        FontRequestCallback callback = new FontRequestCallback(delivered::add, Typeface.SERIF);
        callback.onFontRetrievalFailed(1);
        callback.onFontRetrieved(Typeface.MONOSPACE, true);
        callback.cancel();
        callback.onFontRetrieved(Typeface.SANS_SERIF, true);
        assertEquals(2, delivered.size());
        assertSame(Typeface.SERIF, delivered.get(0));
        assertSame(Typeface.MONOSPACE, delivered.get(1));
    }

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
        bundle.putBoolean("expanded", true);
        ExpandableStateHolder restored = new ExpandableStateHolder(new ExpandableView(context));
        restored.onRestoreInstanceState(bundle);
        assertTrue(restored.isExpanded());
        assertEquals(7, restored.getExpandedComponentIdHint());
    }

    @Test
    public void dispatchesKeysToTheWindowFromApi28() {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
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
        listeners.add((v, e) -> seen.add(v));
        child.setTag(androidx.core.R.id.tag_unhandled_key_listeners, listeners);
        assertTrue(ViewKeyDispatch.dispatchKeyEventToView(root, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)));
        assertSame(child, seen.get(0));
        assertFalse(ViewKeyDispatch.dispatchKeyEventToView(new View(context), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)));
    }

    @Test
    public void themeAttributesAndFontScale() {
        try {
            ThemeAttributes.getRequiredThemeValue(context, com.google.android.material.R.attr.colorSecondary, "Chip");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Chip requires a value for the"));
        }
        assertTrue(ThemeAttributes.getThemeBoolean(context, com.google.android.material.R.attr.isMaterialTheme, true));
        assertFalse(ResourceUtils.isLargeFontScale(context));
    }

    @Test
    public void aListAutoScrollsOnlyWhenItHasContent() {
        applyDayNightToActiveDelegates helper = new applyDayNightToActiveDelegates(new ListView(context));
        assertFalse(helper.canTargetScrollVertically(1));
        assertFalse(helper.canTargetScrollHorizontally(1));
    }

    @Test
    public void loadsDrawablesAndChecksPermissions() throws Exception {
        assertTrue(ContextUtils.loadXmlDrawable(context, context.getResources(), androidx.appcompat.R.drawable.abc_btn_check_material) != null);
        assertFalse(ContextUtils.hasPermission(context, android.Manifest.permission.CAMERA));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        assertTrue(ContextUtils.hasPermission(context, android.Manifest.permission.CAMERA));
        assertEquals(null, ContextUtils.findLifecycleOwner(context));
    }
}
