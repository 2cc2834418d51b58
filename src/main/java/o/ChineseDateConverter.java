/*
 * Adapts lunisolar dates of type C to a generic date converter. It uses the "chinese" format
 * patterns, starts days at midnight and reports a pivot value of 100. Building a date from parsed
 * input is left to the subclass's doConvert.
 */
package o;

import java.util.Locale;

public abstract class ChineseDateConverter<C extends LunisolarDate<?, C>> implements DateConverter {
  private final Class<C> dateType;
  
  public ChineseDateConverter(Class<C> type) { this.dateType = type; }
  
  @Override
  public String getFormatPattern(DisplayStyle count, Locale language) { return FormatPatterns.getPattern("chinese", count, language); }
  
  @Override
  public StartOfDay getDefaultDayStart() { return StartOfDay.MIDNIGHT; }
  
  /**
   * The date itself serves as its view, and the attributes are ignored.
   */
  public DateView convert(C date, Attributes attribute) { return date; }
  
  @Override
  public int getPivotValue() { return 100; }
  
  @Override
  public DateField<?> getDefaultElement() { return null; }
  
  /**
   * Casts through LunisolarDate, so a source of another type throws ClassCastException.
   */
  @Override
  public DateView resolve(Object source, Attributes attribute) { return convert((C) (LunisolarDate) source, attribute); }
  
  @Override
  public Object createFrom(ParsedEntity engine, Attributes attribute, boolean leniency, boolean protect) {
    return doConvert(engine, attribute, leniency, protect);
  }
  
  public abstract C doConvert(ParsedEntity<?> engine, Attributes attribute, boolean leniency, boolean protect);
}
