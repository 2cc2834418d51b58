/*
 * Holds the positions 1 to 60 of a numbered cycle as shared instances. of, parse and
 * deserialization all return these instances, and withCycle turns a cycle number plus this
 * position into elapsed years.
 */
package o;

import java.text.ParsePosition;
import java.util.Locale;

public final class SexagenaryCycle extends NumberedCycle {
  private static final long serialVersionUID = 4908662352833192131L;
  private static final SexagenaryCycle[] CYCLES;

  static {
    // Filled once at class load, so equal numbers always yield the same object.
    CYCLES = new SexagenaryCycle[60];
    for (int i = 0; i < CYCLES.length; ) {
      CYCLES[i] = new SexagenaryCycle(i + 1);
      i++;
    } 
  }

  private SexagenaryCycle(int number) { super(number); }

  public static SexagenaryCycle of(int number) {
    if (number < 1 || number > 60)
      throw new IllegalArgumentException("Out of range: " + number); 
    return CYCLES[number - 1];
  }

  public ElapsedYears withCycle(int cycle) {
    if (cycle < 1)
      throw new IllegalArgumentException("Cycle number must not be smaller than 1: " + cycle); 
    return new ElapsedYears() {
        @Override
        public int getElapsedYears() { return (cycle - 1) * 60 + SexagenaryCycle.this.getNumber() - 1; }
      };
  }

  static SexagenaryCycle parse(CharSequence text, ParsePosition status, Locale lang, boolean smart) {
    NumberedCycle cycle = NumberedCycle.parseName(text, status, lang, smart);
    // Returns null when parseName finds no name; otherwise returns the shared instance for the
    // parsed number.
    return (cycle == null) ? null : of(cycle.getNumber());
  }

  @Override
  Object readResolve() { return of(super.getNumber()); }
}
