/*
 * Covers pieces of layout solving. LayoutOptimizer resolves MATCH_PARENT widgets straight from a
 * fixed container's bounds, and a placeholder redirects its widget's anchors onto itself. A
 * virtual group tags its members, and dimension nodes resolve once and push values to the nodes
 * that follow them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

public class ConstraintSolverTest {
    @Test
    public void pinsMatchParentWidgetsToTheContainer() {
        WidgetContainer container = new WidgetContainer();
        container.setHorizontalBounds(0, 300);
        container.setVerticalBounds(0, 200);
        LayoutWidget widget = new LayoutWidget();
        widget.sizeModes = new LayoutWidget.SizeMode[]{LayoutWidget.SizeMode.MATCH_PARENT, LayoutWidget.SizeMode.MATCH_PARENT};
        widget.left.margin = 5;
        widget.right.margin = 10;
        widget.top.margin = 20;
        widget.baselineDistance = 12;
        ConstraintSystem system = new ConstraintSystem();
        // With a 300 × 200 container and no bottom margin: x = 5, width = 300 - 5 - 10 = 285,
        // right = 290, height = 200 - 20 = 180 and baseline = 20 + 12 = 32.
        LayoutOptimizer.resolveMatchParent(container, system, widget);
        assertEquals(2, widget.horizontalResolution);
        assertEquals(5, widget.getX());
        assertEquals(285, widget.getWidth());
        assertEquals(290, widget.right.variable.value);
        assertEquals(32, widget.baseline.variable.value);
        assertEquals(180, widget.getHeight());
    }

    @Test
    public void leavesWrapContentContainersAndOtherWidgetsUnresolved() {
        WidgetContainer container = new WidgetContainer();
        container.sizeModes = new LayoutWidget.SizeMode[]{LayoutWidget.SizeMode.WRAP_CONTENT, LayoutWidget.SizeMode.FIXED};
        LayoutWidget widget = new LayoutWidget();
        widget.sizeModes = new LayoutWidget.SizeMode[]{LayoutWidget.SizeMode.MATCH_PARENT, LayoutWidget.SizeMode.FIXED};
        // A WRAP_CONTENT container width gives nothing to pin to, and the widget's vertical mode
        // is FIXED. Both resolutions stay -1 and no anchor variables are created.
        LayoutOptimizer.resolveMatchParent(container, new ConstraintSystem(), widget);
        assertEquals(-1, widget.horizontalResolution);
        assertEquals(-1, widget.verticalResolution);
        assertNull(widget.left.variable);
        // isFlagSet needs every bit of the second value: 7 & 5 = 5 passes, while 4 & 6 = 4 misses
        // the 2 bit.
        assertTrue(LayoutOptimizer.isFlagSet(7, 5));
        assertFalse(LayoutOptimizer.isFlagSet(4, 6));
    }

    @Test
    public void aPlaceholderStretchesItsFirstWidgetOverItself() {
        PlaceholderWidget placeholder = new PlaceholderWidget();
        o.getHideOffset widget = new o.getHideOffset();
        LayoutWidget other = new LayoutWidget();
        widget.connect(Anchor.Type.LEFT, other, Anchor.Type.RIGHT);
        widget.baseline.target = other.baseline;
        placeholder.RemoteActionCompatParcelizer(widget);
        // Adding to the system moves the widget's left and bottom onto the placeholder's own
        // anchors. It also drops the baseline link to other.
        placeholder.addToSystem(new ConstraintSystem(), false);
        assertSame(placeholder.left, widget.left.target);
        assertSame(placeholder.bottom, widget.bottom.target);
        assertNull(widget.baseline.target);
    }

    @Test
    public void aVirtualGroupMarksItsWidgets() {
        VirtualGroup group = new VirtualGroup();
        o.getHideOffset widget = new o.getHideOffset();
        group.RemoteActionCompatParcelizer(widget);
        // Reading marks the group's widget as being in a group.
        group.read(new o.getSubtitle());
        assertTrue(widget.isInGroup());
        HashSet<LayoutWidget> set = new HashSet<>();
        // contains becomes true once the set holds the group's widget.
        assertFalse(group.contains(set));
        set.add(widget);
        assertTrue(group.contains(set));
    }

    @Test
    public void aDimensionResolvesOnceAndTellsItsDependents() {
        DimensionNode width = new DimensionNode(new HorizontalRun(new LayoutWidget()));
        assertEquals(SolverNode.NodeType.HORIZONTAL_DIMENSION, width.type);
        SolverNode right = new SolverNode(new LayoutRun(new LayoutWidget()));
        right.follow(width, 8);
        // The second resolve is ignored, so width keeps 100. right follows width at offset 8 and
        // resolves to 108.
        width.resolve(100);
        width.resolve(50);
        assertEquals(100, width.value);
        assertTrue(right.resolved);
        assertEquals(108, right.value);
        // A plain LayoutRun, even with a null widget, gives a vertical dimension.
        assertEquals(SolverNode.NodeType.VERTICAL_DIMENSION, new DimensionNode(new LayoutRun(null)).type);
    }
}
