/*
 * Solves a parent and a Guideline in a fresh ImmLeaksCleaner system and reads back the guideline's
 * position, then checks how HelperWidget groups and copies its widgets. JUnit makes a new test
 * instance for each method, so the parent and guideline fields start fresh in each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;

import app.Anchor;
import app.LayoutWidget;

import org.junit.Test;

public class ConstraintGuidelineTest {
    private final getSubtitle parent = new getSubtitle();
    private final Guideline guideline = new Guideline();

    private int solve() {
        // solve is called again after each setting changes, each time on a new system; both
        // widgets go through RemoteActionCompatParcelizer before either goes through asInterface.
        ImmLeaksCleaner system = new ImmLeaksCleaner();
        parent.RemoteActionCompatParcelizer(system, false);
        guideline.RemoteActionCompatParcelizer(system, false);
        guideline.asInterface(system, false);
        parent.asInterface(system, false);
        return guideline.getX();
    }

    @Test
    public void aVerticalGuidelineStandsAtItsPercentOffsetOrFixedPosition() {
        parent.setHorizontalBounds(0, 1000);
        parent.setVerticalBounds(0, 500);
        guideline.getMinimumHeight = parent;
        guideline.setOrientation(1);
        guideline.setGuidePercent(0.3f);
        // Orientation 1 with 0.3 of a 0 to 1000 parent puts the guideline at 300, and it spans the
        // parent's full height of 500.
        assertEquals(300, solve());
        assertEquals(500, guideline.getHeight());
        guideline.setGuideEnd(20);
        // A guide end of 20 replaces the percent and counts from the far edge, 1000 - 20 = 980; a
        // final value of 250 then overrides both.
        assertEquals(980, solve());
        guideline.setFinalValue(250);
        assertEquals(250, solve());
    }

    @Test
    public void aWrappingParentGrowsToTheGuideline() {
        parent.sizeModes = new LayoutWidget.SizeMode[]{LayoutWidget.SizeMode.WRAP_CONTENT, LayoutWidget.SizeMode.FIXED};
        guideline.getMinimumHeight = parent;
        guideline.setOrientation(1);
        guideline.setGuideBegin(150);
        // With its width in WRAP_CONTENT, the parent grows just far enough to hold a guideline 150
        // from its start.
        assertEquals(150, solve());
        assertEquals(150, parent.getWidth());
    }

    @Test
    public void aHelperGroupsItsWidgetsWithTheirDependentsAndCopiesThem() {
        HelperWidget helper = new HelperWidget();
        getHideOffset a = new getHideOffset();
        getHideOffset b = new getHideOffset();
        getHideOffset c = new getHideOffset();
        b.connect(Anchor.Type.LEFT, c, Anchor.Type.RIGHT);
        helper.RemoteActionCompatParcelizer(a);
        helper.RemoteActionCompatParcelizer(b);
        ArrayList<removeTab> groups = new ArrayList<>();
        removeTab group = new removeTab(0);
        helper.addDependents(groups, 0, group);
        // c is not one of the helper's widgets, but b is connected to it, so addDependents gives c
        // the group's id as well.
        assertEquals(group.id, c.getColorStateList);
        assertEquals(group.id, helper.findGroupInDependents(0));
        // Index 1 finds no group and gives -1.
        assertEquals(-1, helper.findGroupInDependents(1));

        HashMap<getHideOffset, getHideOffset> copies = new HashMap<>();
        getHideOffset bCopy = new getHideOffset();
        copies.put(b, bCopy);
        HelperWidget copy = new HelperWidget();
        // Only widgets with an entry in copies are carried over, so a is dropped and b's copy
        // takes slot 0.
        copy.asInterface(helper, copies);
        assertEquals(1, copy.widgetCount);
        assertSame(bCopy, copy.widgets[0]);
        // setIconAttribute empties the copy's widget slots.
        copy.setIconAttribute();
        assertNull(copy.widgets[0]);
    }
}
