// Stand-in for Google Fit's DataType (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

public final class DataType {
  public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition");
  public static final DataType AGGREGATE_NUTRITION_SUMMARY =
      new DataType("com.google.nutrition.summary");

  private final String name;

  private DataType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
