/*
 * Picker wheel that lists the twelve month names, left-aligned and wrapping around. It is shown
 * only while the picker is in date mode.
 */
package o;

import android.graphics.Paint;

import app.DateTimeMode;

import java.util.ArrayList;
import java.util.Calendar;

public class MonthNames
  extends PickerWheel
{
  public MonthNames(PickerView pickerView, PickerState state)
  {
    super(pickerView, state);
  }
  
  @Override
  public ArrayList<String> getValues()
  {
    ArrayList<String> values = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    // The list always starts with January whatever today's month is.
    calendar.set(Calendar.MONTH, Calendar.JANUARY);
    int i = 0;
    // Calendar.add clamps the day of the month, so a start on the 31st still yields each month
    // exactly once, each formatted with the stand-alone pattern.
    while (i <= 11)
    {
      values.add(formatValue(calendar));
      calendar.add(Calendar.MONTH, 1);
      i += 1;
    }
    return values;
  }
  
  @Override
  public Paint.Align getTextAlign()
  {
    return Paint.Align.LEFT;
  }
  
  @Override
  public boolean isCyclic()
  {
    return true;
  }
  
  @Override
  public boolean isVisible()
  {
    // The mode is read from PickerSettings on every call rather than stored, so a mode change
    // shows at the next check.
    return PickerSettings.getMode() == DateTimeMode.date;
  }
  
  // Stand-alone full month name
  @Override
  public String getFormatPattern()
  {
    return "LLLL";
  }
}
