package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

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
        assertEquals(1, interval.getValue());
        interval.readValue(new DynamicFromObject(15.0));
        PickerSettings.setMinuteInterval((Integer) interval.getValue());
        MinuteColumn minutes = new MinuteColumn(new PickerState(), new PickerOptions());
        assertEquals(Arrays.asList("00", "15", "30", "45"), minutes.getValues());
        assertEquals(Paint.Align.RIGHT, minutes.getTextAlign());
        PickerSettings.setMode(DateTimeMode.date);
        assertFalse(minutes.isVisible());
    }
}
