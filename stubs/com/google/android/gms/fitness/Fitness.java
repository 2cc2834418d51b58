// Stand-in for Google Fit's entry point (play-services-fitness is not served): the history API of
// this device, kept in memory.
package com.google.android.gms.fitness;

public class Fitness {
  public static final HistoryApi HistoryApi = new HistoryApi();
}
