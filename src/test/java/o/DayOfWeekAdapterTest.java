/*
 * Checks that DayOfWeekAdapter orders its seven header cells from the default locale's first day
 * of the week. Each cell shows a one-letter label, with the full day name as its content
 * description.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DayOfWeekAdapterTest {
    /**
     * Captured at construction so that restoreLocale can put back the default this test
     * overwrites. Without it, later tests would run under the last locale set here.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void headerStartsOnTheLocalesFirstDay() {
        Locale.setDefault(Locale.GERMANY);
        DayOfWeekAdapter adapter = new DayOfWeekAdapter();
        assertEquals(7, adapter.getCount());
        // Germany's week starts on Monday (2), so Sunday (1) comes last at position 6, and
        // position 7, past the end, yields null.
        assertEquals(Integer.valueOf(2), adapter.getItem(0));
        assertEquals(Integer.valueOf(1), adapter.getItem(6));
        assertNull(adapter.getItem(7));

        Locale.setDefault(Locale.US);
        adapter = new DayOfWeekAdapter();
        TextView first = (TextView) adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("S", first.getText().toString());
        assertEquals("Sunday", first.getContentDescription().toString());
    }
}
