package o;

/**
 * Calculate Easter Sunday.
 */
public enum EasterRule {

  /**
   * Uses the Gregorian computation for years after 1582 and the Julian
   * computation before.
   */
  WESTERN,


  /**
   * Uses the Julian computation for every year.
   */
  EASTERN;


  /**
   * Returns the date of Easter Sunday, AD 532 and later.
   *
   * @param year the year
   * @return Easter Sunday as a day of March; days past 31 run on into April
   */
  int easter(int year) {
    // Years before 532 are rejected.
    if (year < 532) {
      throw new IllegalArgumentException("Out of range: " + year);
    } else {
      int epact, offset, paschal_moon, q_days;
      int cent = year / 100;

      // A year of exactly 1582 still takes the Julian branch under WESTERN.
      if ((this == WESTERN) && (year > 1582)) {
        offset = 2 - ((3 * cent + 3) / 4);  // Gregorian weekday correction
        q_days = (8 * cent + 13) / 25;      // Gregorian lunar correction
        epact = (15 + ((3 * cent + 3) / 4) - q_days);
      } else {
        // Julian computation
        epact = 15;
        offset = 0;
      }

      int metonic = year % 19;
      epact = (epact + 19 * metonic) % 30;
      // This caps the paschal moon at 21 + 28 = 49, so Easter never falls after day 56.
      if (epact == 29) {
        epact = 28;
      } else if ((epact == 28) && (metonic > 10)) {
        epact = 27;
      }
      paschal_moon = epact + 21;

      // shift the paschal full moon to the following Sunday
      int dow = 7 - (year + (year / 4) + offset) % 7;
      // The modulo term is 0 to 6, so Easter falls 1 to 7 days after the paschal moon, never on
      // it.
      return paschal_moon + (7 - (paschal_moon - dow) % 7);
    }
  }
}
