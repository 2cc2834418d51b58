/*
 * Drives a CalendarController that writes the picked date into a TextView, and checks the text
 * after each lifecycle call and date event. The controller and the CalendarParameters it was built
 * with share the picked calendar, and the pause call writes it back into the parameters.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CalendarControllerTest {
    @Test
    public void showsThePickedDayInThePatternAndKeepsTheMonthAcrossAPause() {
        TextView anchor = new TextView(RuntimeEnvironment.getApplication());
        CalendarParameters parameters = new CalendarParameters(new GregorianCalendar(2024, Calendar.MARCH, 5), Locale.US);
        CalendarController controller = new CalendarController(parameters, anchor);
        controller.onActivityCreated();
        assertEquals("2024-03-05", anchor.getText().toString());

        controller.setPattern("dd/MM/yyyy");
        controller.handleEvent(new CalendarEvent(new GregorianCalendar(2024, Calendar.APRIL, 1), true));
        assertEquals("01/04/2024", anchor.getText().toString());

        Calendar june = new GregorianCalendar(2024, Calendar.JUNE, 1);
        // An event flagged false leaves the text alone, yet the pause below still copies this June
        // date into the parameters, replacing the null set just before.
        controller.handleEvent(new CalendarEvent(june, false));
        parameters.setCalendar(null);
        controller.onActivityPaused();
        assertEquals(june, parameters.getCalendar());

        controller.clearState();
        assertEquals("", anchor.getText().toString());
        // Reset returns to the March date the controller was built with and to the yyyy-MM-dd
        // pattern, not to the June date the parameters now hold.
        controller.reset();
        assertEquals("2024-03-05", anchor.getText().toString());

        // A day picked in another zone shows as that zone's day.
        Calendar tokyo = new GregorianCalendar(TimeZone.getTimeZone("Asia/Tokyo"), Locale.US);
        // Midnight of 2 May in Tokyo (UTC+9) is 15:00 UTC on 1 May, so formatting in any zone but
        // the calendar's own would show the 1st.
        tokyo.clear();
        tokyo.set(2024, Calendar.MAY, 2);
        controller.handleEvent(new CalendarEvent(tokyo, true));
        assertEquals("2024-05-02", anchor.getText().toString());
    }
}
