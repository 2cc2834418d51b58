/*
 * Adapts the days of the week to list rows that start at the calendar's first day of week rather
 * than at DAY_OF_WEEK value 1. wrapIndex maps each position to a day value, and getView sets a
 * single shared Calendar to that day before reading its display names for the row text and content
 * description.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

class DayOfWeekAdapter extends BaseAdapter {

    private final Calendar calendar = CalendarUtils.createCalendar();
    private final int dayCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    private final int firstDayOfWeek = calendar.getFirstDayOfWeek();

    public DayOfWeekAdapter() {}

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public Object getItem(int position) {
        return getDayAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public Integer getDayAt(int position) {
        // Positions at or past dayCount give null instead of an out-of-range day value.
        return position >= dayCount ? null : wrapIndex(position);
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
        TextView tv = (TextView) view;
        // A recycled view is reused as is; a new row is inflated only when none is passed in.
        if (view == null) {
            tv = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.day_of_week_item, parent, false);
        }

        int i = wrapIndex(position);
        // The one Calendar field is reused for every row, so it is set to this row's day before
        // either name is read.
        calendar.set(Calendar.DAY_OF_WEEK, i);
        Locale locale = tv.getResources().getConfiguration().locale;
        tv.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale));

        // The long day name fills the format placeholder in the description string resource.
        String desc = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        tv.setContentDescription(String.format(parent.getContext()
                .getString(R.string.day_of_week_description), desc));
        return tv;
    }

    // Shifts the position by the first day of the week, wrapping past the last day.
    private int wrapIndex(int position) {
        int i = position + firstDayOfWeek;
        // With firstDayOfWeek 2 and dayCount 7, position 0 gives 2, position 5 gives 7, and
        // position 6 gives 8, which wraps to 1.
        return i > dayCount ? i - dayCount : i;
    }

    private static final int DAY_NAME_STYLE = 4;
}
