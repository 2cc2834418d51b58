// Stand-in for Google Fit's HistoryApi (play-services-fitness is not served): stores inserted data
// points in memory and answers reads; an aggregated read sums each bucket's points into one
// point of the output type, as the fitness service does.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryApi {
  private final List<DataPoint> points = new ArrayList<>();

  public synchronized PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet) {
    points.addAll(dataSet.getDataPoints());
    // The result is already complete, unlike Google Fit, whose pending result completes when the
    // fitness service answers.
    return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
  }

  public synchronized PendingResult<DataReadResult> readData(
      GoogleApiClient client, DataReadRequest request) {
    DataSet raw = DataSet.create(request.getDataType());
    for (DataPoint p : points) {
      long t = p.getStartTime(TimeUnit.MILLISECONDS);
      if (p.getDataType() == request.getDataType()
          && t >= request.getStartTime() && t < request.getEndTime()) {
        raw.add(p);
      }
    }
    List<Bucket> buckets = new ArrayList<>();
    List<DataSet> dataSets = new ArrayList<>();
    long step = request.getBucketDurationMillis();
    if (step <= 0) {
      dataSets.add(raw);
    }
    for (long from = request.getStartTime(); step > 0 && from < request.getEndTime(); from += step) {
      long to = Math.min(from + step, request.getEndTime());
      DataSet summary = DataSet.create(request.getAggregateType());
      DataPoint total = summary.createDataPoint().setTimeInterval(from, to, TimeUnit.MILLISECONDS);
      for (DataPoint p : raw.getDataPoints()) {
        long t = p.getStartTime(TimeUnit.MILLISECONDS);
        if (t >= from && t < to) {
          total.addAll(p);
        }
      }
      if (total.hasValues()) {
        summary.add(total);
        buckets.add(new Bucket(summary));
      }
    }
    return PendingResults.immediatePendingResult(new DataReadResult(buckets, dataSets));
  }
}
