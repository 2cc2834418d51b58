// Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
  private DataType dataType;
  private DataType aggregateType;
  private long bucketDurationMillis;
  private long startMillis;
  private long endMillis;

  public DataType getDataType() {
    return dataType;
  }

  public DataType getAggregateType() {
    return aggregateType;
  }

  public long getBucketDurationMillis() {
    return bucketDurationMillis;
  }

  public long getStartTime() {
    return startMillis;
  }

  public long getEndTime() {
    return endMillis;
  }

  public static class Builder {
    private final DataReadRequest request = new DataReadRequest();

    public Builder aggregate(DataType inputDataType, DataType outputDataType) {
      request.dataType = inputDataType;
      request.aggregateType = outputDataType;
      return this;
    }

    public Builder bucketByTime(int duration, TimeUnit timeUnit) {
      request.bucketDurationMillis = timeUnit.toMillis(duration);
      return this;
    }

    public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
      request.startMillis = timeUnit.toMillis(start);
      request.endMillis = timeUnit.toMillis(end);
      return this;
    }

    /**
     * Only the time range is checked; the Google Fit builder also refuses an aggregate request
     * with no bucketing strategy.
     */
    public DataReadRequest build() {
      if (request.startMillis <= 0 || request.endMillis <= request.startMillis) {
        throw new IllegalStateException("Invalid start/end time");
      }
      return request;
    }
  }
}
