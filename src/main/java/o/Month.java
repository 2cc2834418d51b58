package o;

/**
 * Day and month calculations for the Gregorian, Julian and Swedish calendars.
 */
enum Month implements MonthType {

  /**
   * The Gregorian month implementation.
   */
  GREGORIAN {

    // Each calendar converts through the astronomical year, so BC dates reach the Gregorian and
    // Julian helpers as zero or negative years.
    @Override
    public long toDays(Date date) {
      int ayear = Month.absoluteYear(date);
      return Gregorian.toDays(ayear, date.getMonth(), date.getDay());
    }

    @Override
    public Date fromDays(long days) {
      long ymd = Gregorian.splitDays(days);
      int ayear = Gregorian.yearOf(ymd);
      int month = Gregorian.monthOf(ymd);
      int day   = Gregorian.dayOf(ymd);

      // Astronomical year 0 is 1 BC and -43 is 44 BC, so the BC year of era is 1 minus the
      // astronomical year.
      Era era = (ayear <= 0) ? Era.BC : Era.AD;
      int year = (ayear <= 0) ? 1 - ayear : ayear;
      return new Date(era, year, month, day);
    }

    @Override
    public boolean isValid(Date date) {
      int ayear = Month.absoluteYear(date);
      return Gregorian.isValidDate(ayear, date.getMonth(), date.getDay());
    }

    @Override
    public int lengthOfMonth(Date date) {
      int ayear = Month.absoluteYear(date);
      return Gregorian.daysInMonth(ayear, date.getMonth());
    }
  },


  /**
   * The Julian month implementation.
   */
  JULIAN {

    @Override
    public long toDays(Date date) {
      int ayear = Month.absoluteYear(date);
      return Julian.toDays(ayear, date.getMonth(), date.getDay());
    }

    @Override
    public Date fromDays(long days) {
      long ymd = Julian.splitDays(days);
      int ayear = Julian.yearOf(ymd);
      int month = Julian.monthOf(ymd);
      int day   = Julian.dayOf(ymd);

      Era era = (ayear <= 0) ? Era.BC : Era.AD;
      int year = (ayear <= 0) ? 1 - ayear : ayear;
      return new Date(era, year, month, day);
    }

    @Override
    public boolean isValid(Date date) {
      int ayear = Month.absoluteYear(date);
      return Julian.isValidDate(ayear, date.getMonth(), date.getDay());
    }

    @Override
    public int lengthOfMonth(Date date) {
      int ayear = Month.absoluteYear(date);
      return Julian.daysInMonth(ayear, date.getMonth());
    }
  },


  /**
   * The Swedish month implementation.
   *
   * <p>It counts days one behind the Julian calendar, and its February
   * in 1712 had 30 days.
   */
  SWEDISH {

    @Override
    public long toDays(Date date) {
      int ayear = Month.absoluteYear(date);
      // February 30 exists only in 1712; its day count must match the constant checked in
      // fromDays.
      if ((date.getDay() == 30) && (date.getMonth() == 2) && (ayear == 1712)) {
        return -53576;
      } else {
        // Every other date lies one day behind the Julian count for the same year, month and day.
        return Julian.toDays(ayear, date.getMonth(), date.getDay()) - 1;
      }
    }

    @Override
    public Date fromDays(long days) {
      // This is the value toDays returns for 30 February 1712; the two constants must stay equal.
      if (days == -53576) {
        return new Date(Era.AD, 1712, 2, 30); // swedish leapDay in 1712
      } else {
        // Adding one undoes the shift in toDays, so the Julian date with that count is returned.
        return Month.JULIAN.fromDays(days+1);
      }
    }

    @Override
    public boolean isValid(Date date) {
      int ayear = Month.absoluteYear(date);
      // Julian rules reject February 30, so the 1712 leap day is accepted separately.
      boolean leapDay = ((date.getDay() == 30) && (date.getMonth() == 2) && (ayear == 1712));
      return leapDay || Julian.isValidDate(ayear, date.getMonth(), date.getDay());
    }

    @Override
    public int lengthOfMonth(Date date) {
      int ayear = Month.absoluteYear(date);
      // Every date in February 1712 gets 30 days, not only February 30.
      boolean leapMonth = ((date.getMonth() == 2) && (ayear == 1712));
      return leapMonth
        ? 30
        : Julian.daysInMonth(ayear, date.getMonth());
    }
  };


  /**
   * Get the absolute or astronomical year.
   *
   * <p>Astronomical year n = historical BC year (1-n) and
   * astronomical year n = historical AD year n.
   *
   * @param date the date
   * @return the astronomical year
   */
  private static int absoluteYear(Date date) {
    return date.getEra().toAbsoluteYear(date.getYearOfEra());
  }
}
