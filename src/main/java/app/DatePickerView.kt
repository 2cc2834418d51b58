/*
 * Wraps a platform DatePicker in a frame: setup fills it, selectedCalendar reads it back, and
 * applyColorScheme tints it.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import java.util.Calendar
import java.util.Date

/** The micro date question's picker: a calendar day, shown in the scheme's colours. */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val picker = DatePicker(context).also { addView(it) }

    /** Shows the given day, or today. */
    fun setup(date: Date?) {
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * getInstance starts from the current moment and set changes only year, month and day, so the
     * result keeps the present time of day.
     */
    fun selectedCalendar(): Calendar = Calendar.getInstance().apply {
        set(picker.year, picker.month, picker.dayOfMonth)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        picker.backgroundTintList = ColorStateList.valueOf(colorScheme.answer)
    }
}
