/*
 * Converts between day numbers and Chinese lunisolar dates using winter solstices, new moons and
 * the sun's longitude, each computed in a zone the subclass supplies. fromJulianDay finds the
 * solstice-to-solstice span around a day, counts new moons to number the month and marks a leap
 * month. getDay goes the other way: it estimates the year's start, steps to the month's new moon,
 * and checks that guess with fromJulianDay. A subclass table of leap months limits which leap
 * dates isValidDate accepts.
 */
package o;

public abstract class ChineseCalendar<D extends LunisolarDate<?, D>> implements CalendarSystem {
  private static final long MIN_DAY = CalendarDate.of(1645, 1, 28).getDays();
  
  private static final long MAX_DAY = CalendarDate.of(3000, 1, 27).getDays();
  
  /**
   * Day number used as the origin of the year count in fromJulianDay and getApproxDay.
   */
  private static final long EPOCH = CalendarDate.of(-2636, 2, 15).getDays();
  
  @Override
  public Object fromDays(long stdDays) { return fromJulianDay(stdDays); }
  
  @Override
  public long toDays(Object date) { return toJulian((D) (LunisolarDate) date); }
  
  @Override
  public long getMinDays() { return MIN_DAY; }
  
  @Override
  public final long getMaxDays() { return MAX_DAY; }
  
  public final D fromJulianDay(long julianDay) {
    int leapMonth;
    // Holds the winter solstice on or before julianDay, and newMoonPlus11 holds the next one,
    // found 370 days on.
    long newMoonMinus12 = getNewMoon(julianDay);
    long newMoonPlus11 = getNewMoon(newMoonMinus12 + 370L);
    // solstice is the first new moon after that solstice, nextSolstice is the last new moon on or
    // before the next solstice, and prevSolstice is the start of the month containing julianDay.
    long solstice = newMoonOnOrAfter(newMoonMinus12 + 1L);
    long nextSolstice = previousNewMoon(newMoonPlus11 + 1L);
    long prevSolstice = previousNewMoon(julianDay + 1L);
    // Twelve mean months between these two new moons means thirteen months in the span, so one of
    // them is leap.
    if (monthsBetween(solstice, nextSolstice) == 12L) {
      leapMonth = 1;
    } else {
      leapMonth = 0;
    } 
    long monthNumber = monthsBetween(solstice, prevSolstice);
    // In a leap span, if this month or any earlier one back to solstice is term-less, the count
    // drops by one, so the leap month repeats the preceding number.
    if (leapMonth != 0 && hasMajorTermBetween(solstice, prevSolstice))
      monthNumber--; 
    // Count 0, the first month after the solstice, maps to 12, and counts 1 and 13 both give month
    // 1.
    int month = (int)Arithmetic.floorModulo(monthNumber, 12);
    if (month == 0)
      month = 12; 
    double d = month / 12.0D;
    long year = (long)Math.floor(1.5D - d + (julianDay - EPOCH) / 365.242189D);
    // For example, year 4661 gives cycle floorDivide(4660, 60) + 1 = 78 and position 4661 mod 60 =
    // 41.
    int i = (int)Arithmetic.floorDivide(year - 1L, 60);
    int stem = (int)Arithmetic.floorModulo(year, 60);
    if (stem == 0)
      stem = 60; 
    int day = (int)(julianDay - prevSolstice + 1L);
    LunarMonth monthObj = LunarMonth.valueOf(month);
    // A month is marked leap only in a leap span, when it starts term-less and no earlier month
    // since solstice was term-less.
    return create(i + 1, stem, (leapMonth != 0 && isMajorTermDay(prevSolstice) && 
        !hasMajorTermBetween(solstice, previousNewMoon(prevSolstice))) ? monthObj.withLeap() : monthObj, day, julianDay);
  }
  
  public final long toJulian(D date) { return getDay(date.getCycle(), date.getYearOfCycle().getNumber(), date.getMonth(), date.getDayOfMonth()); }
  
  protected abstract D create(int cycle, int yearOfCycle, LunarMonth month, int dayOfMonth, long days);
  
  protected abstract Zone getZone(long time);
  
  /**
   * A flat array of (year key, leap month) pairs in which element 0 is the first key. Keys must
   * rise, since the lookup only moves forward.
   */
  protected abstract int[] getTable();
  
  // Looks up the leap month of the given year in the table of (year key, month) pairs; 0 if none.
  final int getDeltaFromTable(int cycle, int version) {
    int key = (cycle - 1) * 60 + version - 1;
    int[] table = getTable();
    // Guesses one entry per three years, so with table[0] = 10 and key 40, start = 30 / 3 * 2 =
    // 20, the eleventh pair. A smaller stored key jumps ahead by the same estimate, but by at
    // least one pair.
    int start = (key - table[0]) / 3 * 2;
    int i = table.length - 1;
    if (start <= i)
      while (true) {
        int value = table[start];
        if (value < key) {
          start += Math.max((key - value) / 3 * 2, 2);
          if (start > i)
            return 0; 
          continue;
        } 
        if (value > key)
          return 0; 
        return table[start + 1];
      }  
    return 0;
  }
  
  public final long getDay(int cycle, int version, LunarMonth monthObj, int day) {
    if (!isValidDate(cycle, version, monthObj, day))
      throw new IllegalArgumentException("Invalid date."); 
    return getMonthStart(cycle, version, monthObj) + day - 1L;
  }
  
  boolean isValidDate(int cycle, int version, LunarMonth month, int day) {
    // Accepts cycle 72 year 22 through cycle 94 year 56. A leap month passes only if its number
    // equals the table's leap month for that year.
    if (cycle < 72 || cycle > 94 || version < 1 || version > 60 || (cycle == 72 && version < 22)
        || (cycle == 94 && version > 56) || day < 1 || day > 30 || month == null
        || (month.isLeap() && month.getNumber() != getDeltaFromTable(cycle, version)))
      return false; 
    // Day 30 needs a 30-day month, measured as the gap from the month start to the next new moon.
    if (day == 30) {
      long start = getMonthStart(cycle, version, month);
      return (newMoonOnOrAfter(start + 1L) - start == 30L);
    } 
    return true;
  }
  
  final long getApproxDay(int cycle, int version) {
    // Aims at the middle of the year (elapsed years plus 0.5), so that findNewYear lands on that
    // year's start.
    double days = EPOCH + ((cycle - 1) * 60 + version - 0.5D) * 365.242189D;
    return findNewYear((long)Math.floor(days));
  }
  
  // True if the sun stays in the same 30-degree term sector from this day to the next new moon.
  final boolean isMajorTermDay(long day) {
    double arc = (CachedConfigurationProvider.normalize(SunPosition.at(getDate(day)).getValue()) / 30.0D);
    double arc2 = (CachedConfigurationProvider.normalize(SunPosition.at(getDate(newMoonOnOrAfter(day + 1L))).getValue()) / 30.0D);
    // Compares the sector index of the sun's normalized longitude at the day and at the next new
    // moon.
    return ((int)Math.floor(arc) + 2) % 12 == ((int)Math.floor(arc2) + 2) % 12;
  }
  
  final long newMoonOnOrAfter(long time) {
    return MoonPhase.NEW_MOON.atOrAfter(getDate(time))
      .toZonal(getZone(time))
      .getCalendarDate()
      .getDays();
  }
  
  Moment getDate(long time) {
    return CalendarDate.ofDays(time, DayScale.UTC).atStartOfDay().at(getZone(time));
  }
  
  private long previousNewMoon(long time) { return MoonPhase.NEW_MOON.before(getDate(time)).toZonal(getZone(time)).getCalendarDate().getDays(); }
  
  /**
   * Rounds a day gap to whole mean synodic months; for example, 354 days / 29.530588861 ≈ 11.99
   * gives 12.
   */
  private static long monthsBetween(long month1, long month2) {
    double synodicMonth = 29.530588861D;
    return Math.round((month2 - month1) / synodicMonth);
  }
  
  private long findYearStart(long time) {
    long newMoonMinus12 = getNewMoon(time);
    long newMoonPlus11 = getNewMoon(newMoonMinus12 + 370L);
    long month1 = newMoonOnOrAfter(newMoonMinus12 + 1L);
    long month2 = newMoonOnOrAfter(month1 + 1L);
    long prevSolstice = previousNewMoon(newMoonPlus11 + 1L);
    // In a leap span, a term-less first or second month after the solstice pushes the new year one
    // new moon later. Otherwise the year starts at the second new moon after the solstice.
    if (monthsBetween(month1, prevSolstice) == 12L && (isMajorTermDay(month1) || isMajorTermDay(month2)))
      return newMoonOnOrAfter(month2 + 1L); 
    return month2;
  }
  
  private long findNewYear(long time) {
    long newYear1 = findYearStart(time);
    // A day before the year start found from its own solstice belongs to the previous year, which
    // is found by retrying 180 days earlier.
    if (time >= newYear1)
      return newYear1; 
    return findYearStart(time - 180L);
  }
  
  /**
   * Walks back from rangeEnd one new moon at a time until it passes rangeStart. It is true if any
   * month start it visits is term-less by isMajorTermDay.
   */
  private boolean hasMajorTermBetween(long rangeStart, long rangeEnd) { return (rangeEnd >= rangeStart && (isMajorTermDay(rangeEnd) || hasMajorTermBetween(rangeStart, previousNewMoon(rangeEnd)))); }
  
  private long getMonthStart(int cycle, int version, LunarMonth monthObj) {
    long approxDay = getApproxDay(cycle, version);
    // The first guess moves 29 days per month from the mid-year estimate, so month 3 starts its
    // search 58 days on. If fromJulianDay reports a different month there, the next new moon is
    // taken.
    long day = approxDay + 29 * (monthObj.getNumber() - 1);
    long newMoon = newMoonOnOrAfter(day);
    if (monthObj.equals(fromJulianDay(newMoon).getMonth()))
      return newMoon; 
    return newMoonOnOrAfter(newMoon + 1L);
  }
  
  // Day of the winter solstice on or before the given day.
  private long getNewMoon(long time) {
    int year;
    Zone zone = getZone(time);
    CalendarDate date = CalendarDate.ofDays(time, DayScale.UTC);
    // Only days after December 15 try this year's solstice first, and a solstice that falls after
    // the date steps back one year.
    if (date.getMonth() > 11 && date.getDayOfMonth() > 15) {
      year = date.getYear();
    } else {
      year = date.getYear() - 1;
    } 
    CalendarDate solstice = Season.WINTER_SOLSTICE
      .inYear(year)
      .toZonal(zone)
      .toDate();
    if (solstice.isAfter(date))
      solstice = Season.WINTER_SOLSTICE
        .inYear(year - 1)
        .toZonal(zone)
        .toDate(); 
    return solstice.getDays();
  }
}
