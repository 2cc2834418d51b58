// Stand-in for Google Fit's DataPoint (play-services-fitness is not served): a timed value of one
// data type (here the nutrients field).
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
  private final DataType dataType;
  private final Value value = new Value();
  private long startMillis;
  private long endMillis;

  DataPoint(DataType dataType) {
    this.dataType = dataType;
  }

  public DataType getDataType() {
    return dataType;
  }

  public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
    startMillis = timeUnit.toMillis(startTime);
    endMillis = timeUnit.toMillis(endTime);
    return this;
  }

  public long getStartTime(TimeUnit timeUnit) {
    return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
  }

  public long getEndTime(TimeUnit timeUnit) {
    return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * The field is ignored: all fields share one value, unlike Google Fit, which keeps one per field
   * of the type.
   */
  public Value getValue(Field field) {
    return value;
  }

  /** Adds the other point's values to this one's, key by key. */
  public void addAll(DataPoint other) {
    for (Map.Entry<String, Float> e : other.value.map.entrySet()) {
      value.map.merge(e.getKey(), e.getValue(), Float::sum);
    }
  }

  public boolean hasValues() {
    return !value.map.isEmpty();
  }
}
