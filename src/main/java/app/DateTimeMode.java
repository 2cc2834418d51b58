/*
 * Enumerates three modes: date alone, time alone, or date and time combined.
 */
package app;

public enum DateTimeMode {
   date,
   time,
   datetime;
}
