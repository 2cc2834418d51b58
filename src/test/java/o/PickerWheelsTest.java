/*
 * Exercises the date-time picker's wheels against the static PickerSettings. The wheels read these
 * settings rather than copy them: changing the mode after a wheel is built changes its visibility
 * at once. Each test sets locale, mode or minute interval, then builds a wheel over a fresh
 * PickerState. The @After method restores mode, interval and alignment so shared settings do not
 * leak between tests. Values from JavaScript pass through the Dynamic readers before reaching the
 * settings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.DateTimeMode;
import app.MinuteColumn;
import app.PickerOptions;

import com.facebook.react.bridge.DynamicFromObject;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerWheelsTest {
    @After
    public void resetSettings() {
        PickerSettings.setMode(DateTimeMode.datetime);
        PickerSettings.setMinuteInterval(1);
        PickerSettings.alignment = PickerSettings.Alignment.CENTER;
    }

    @Test
    public void monthWheelListsStandAloneNamesInDateMode() {
        PickerSettings.setLocale(Locale.GERMAN);
        PickerSettings.setMode(DateTimeMode.date);
        MonthNames months = new MonthNames(null, new PickerState());
        // There are twelve stand-alone month names in the locale set just before, index 0 for
        // January through 11 for December.
        assertEquals(12, months.getValues().size());
        assertEquals("Januar", months.getValues().get(0));
        assertEquals("Dezember", months.getValues().get(11));
        assertTrue(months.isVisible());
        PickerSettings.setMode(DateTimeMode.time);
        assertFalse(months.isVisible());
    }

    @Test
    public void minuteColumnStepsByTheIntervalFromJs() {
        PickerSettings.setLocale(Locale.US);
        DynamicIntReader interval = new DynamicIntReader();
        // Before anything is read, the reader holds 1. JavaScript numbers arrive as doubles, so
        // 15.0 is read and comes back as the Integer 15.
        assertEquals(1, interval.getValue());
        interval.readValue(new DynamicFromObject(15.0));
        PickerSettings.setMinuteInterval((Integer) interval.getValue());
        MinuteColumn minutes = new MinuteColumn(new PickerState(), new PickerOptions());
        // A step of 15 gives 60 / 15 = 4 zero-padded labels, and the column's text is
        // right-aligned.
        assertEquals(Arrays.asList("00", "15", "30", "45"), minutes.getValues());
        assertEquals(Paint.Align.RIGHT, minutes.getTextAlign());
        InsetValueReader mode = new InsetValueReader();
        // The string "date" is read into a DateTimeMode, and date mode hides the minute column.
        mode.readValue(new DynamicFromObject("date"));
        PickerSettings.setMode((DateTimeMode) mode.getValue());
        assertFalse(minutes.isVisible());
    }

    @Test
    public void hourWheelListsTheHoursOfTheLocaleClock() {
        PickerSettings.setLocale(Locale.US);
        HourLabelProvider hours = new HourLabelProvider(null, new PickerState());
        // Under Locale.US the clock is 12-hour, with pattern "h" and labels starting at "12".
        // Under Locale.GERMANY it is 24-hour, 0 to 23, so index 23 is "23".
        assertEquals(12, hours.getValues().size());
        assertEquals("12", hours.getValues().get(0));
        assertEquals("h", hours.getPattern());

        PickerSettings.setLocale(Locale.GERMANY);
        hours = new HourLabelProvider(null, new PickerState());
        assertEquals(24, hours.getValues().size());
        assertEquals("23", hours.getValues().get(23));
        // The wheel is not rebuilt here: formatLabel uses the current locale's digits, so "05" is
        // re-rendered in Arabic-Indic digits.
        PickerSettings.setLocale(Locale.forLanguageTag("ar-EG-u-nu-arab"));
        assertEquals("\u0660\u0665", hours.formatLabel("05"));
        assertTrue(hours.isCyclic());
        PickerSettings.setMode(DateTimeMode.date);
        assertFalse(hours.isVisible());
    }

    @Test
    public void wheelHostAddsAndClearsWheelsAndDraws() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        LinearLayout container = new LinearLayout(root.getContext());
        container.setId(R.id.containerId);
        root.addView(container);
        LinearLayoutHolder holder = new LinearLayoutHolder(root);
        // The holder finds its container by R.id.containerId under the root, so the id must be set
        // first. A plain ViewGroup starts out as will-not-draw, so false here shows the holder
        // turned drawing on.
        assertFalse(container.willNotDraw());
        holder.addChild(new View(root.getContext()));
        assertEquals(1, container.getChildCount());
        holder.removeAllChildren();
        assertEquals(0, container.getChildCount());
    }
}
