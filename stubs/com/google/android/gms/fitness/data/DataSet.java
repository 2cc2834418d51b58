// Stand-in for Google Fit's DataSet (play-services-fitness is not served): data points of one type.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
  private final DataType dataType;
  private final List<DataPoint> dataPoints = new ArrayList<>();

  private DataSet(DataType dataType) {
    this.dataType = dataType;
  }

  public static DataSet create(DataType dataType) {
    return new DataSet(dataType);
  }

  public DataPoint createDataPoint() {
    return new DataPoint(dataType);
  }

  /**
   * Accepts any point; Google Fit throws on a wrong source or unset timestamp.
   */
  public void add(DataPoint dataPoint) {
    dataPoints.add(dataPoint);
  }

  public DataType getDataType() {
    return dataType;
  }

  public List<DataPoint> getDataPoints() {
    return dataPoints;
  }
}
