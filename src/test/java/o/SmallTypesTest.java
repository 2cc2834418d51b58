/*
 * Unit tests for small types that need no Android runtime: argument writers, style and state
 * checks, list copies, key equality, padding, colour packing, disabled actions and session
 * records. Objects are built from anonymous interface instances that override nothing, so only the
 * code under test decides each result.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SmallTypesTest {
    @Test
    public void argumentWritersRunInReverseOrder() {
        List<String> order = new ArrayList<>();
        BindingTarget target = new BindingTarget() { };
        BrazeConfigBuilder builder = new BrazeConfigBuilder(target, 2);
        ArgumentWriter<String> writer = (t, argument) -> order.add(argument);
        builder.add(writer, "first");
        builder.add(writer, "second");
        // writeAll runs the writer added last first, so order reads second, then first.
        builder.writeAll(target);
        assertEquals(List.of("second", "first"), order);
    }

    @Test
    public void styleAndStateChecks() {
        // A style supplier that returns null counts as having no style; any non-null value counts
        // as a style.
        assertTrue(NotificationStyleCheck.hasNoNotificationStyle(() -> null));
        assertFalse(NotificationStyleCheck.hasNoNotificationStyle(() -> "big"));
        assertEquals(ProviderState.ERROR, new ErrorStateProvider(new ProviderSource() { }).getState());
    }

    @Test
    public void trackListCopiesItsItems() {
        java.util.ArrayList<TrackItem> items = new java.util.ArrayList<>();
        items.add(new TrackItem() { });
        TrackList list = new TrackList(items);
        // Clearing the source list after construction still leaves the list's one item, so
        // TrackList keeps its own copy; a null source is rejected with IllegalArgumentException.
        items.clear();
        assertEquals(1, list.getTracks().size());
        try {
            new TrackList(null);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void resultKeysCompareIdentifierNameAndOwner() {
        Identifier id = new Identifier() { };
        Owner owner = new Owner() { };
        assertEquals(new ResultKey(id, "n", owner), new ResultKey(id, "n", owner));
        assertEquals(new ResultKey(id, "n", owner).hashCode(), new ResultKey(id, "n", owner).hashCode());
        // A different Owner instance, even of an anonymous class with nothing in it, makes the
        // keys unequal; the next line shows a different name does too.
        assertFalse(new ResultKey(id, "n", owner).equals(new ResultKey(id, "n", new Owner() { })));
        assertFalse(new ResultKey(id, "n", owner).equals(new ResultKey(id, "m", owner)));
    }

    @Test
    public void onlyOverlayLayoutIsOverlay() {
        assertTrue(ToolbarUtils.isOverlayLayout(LayoutMode.OVERLAY));
        // The check has to accept null and answer false rather than throw.
        assertFalse(ToolbarUtils.isOverlayLayout(null));
    }

    @Test
    public void singleCharactersArePadded() {
        // One character gets a space on each side; text longer than one character is returned
        // unchanged.
        assertEquals(" x ", new CharPadder(null).pad("x"));
        assertEquals("xy", new CharPadder(null).pad("xy"));
    }

    @Test
    public void colourPackingScalesAlphaAndClamps() {
        // Each channel is clamped to 0..255: red 300 becomes FF, green -4 becomes 00 and blue 16.4
        // becomes 10 hex (16). Alpha 0.5 becomes 80 hex (128) in the top byte.
        assertEquals(0x80FF0010, ColorPacker.packArgb(300, -4, 16.4, 0.5));
    }

    @Test
    public void disabledActionIsReportedOnlyWhenDisabled() {
        DisabledAction off = () -> true;
        DisabledAction on = () -> false;
        ActionHolder holdsOff = () -> off;
        // isActionDisabled is true only when the held action is a DisabledAction that reports
        // true; asDisabledAction returns that same object, or null for any other target.
        assertTrue(ActionDisabledHelper.isActionDisabled(holdsOff));
        assertSame(off, ActionDisabledHelper.asDisabledAction(holdsOff));
        assertFalse(ActionDisabledHelper.isActionDisabled(() -> on));
        assertNull(ActionDisabledHelper.asDisabledAction(() -> new ActionTarget() { }));
    }

    @Test
    public void sessionRecordResetClearsAllButItsOwner() {
        SessionOwner owner = new SessionOwner() { };
        Session.Record record = new Session.Record(owner);
        List<ValuePair<String, Long>> entries = record.getEntries();
        entries.add(new ValuePair<>("opened", 1L));
        record.setActive(true);
        record.setStartTime(5L);
        record.setEndTime(9L);
        // reset empties the entries list in place, so the reference taken earlier now sees an
        // empty list. It also clears the active flag and both times, but keeps the owner.
        record.reset();
        assertTrue(entries.isEmpty());
        assertFalse(record.isActive());
        assertNull(record.getStartTime());
        assertNull(record.getEndTime());
        assertSame(owner, record.getOwner());
    }
}
