// Stand-in for Google Fit's Field (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

public final class Field {
  public static final Field FIELD_NUTRIENTS = new Field();

  private Field() {}
}
