// Stand-in for Google Fit's DataReadResult (play-services-fitness is not served).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import java.util.List;

public final class DataReadResult implements Result {
  private final List<Bucket> buckets;
  private final List<DataSet> dataSets;

  public DataReadResult(List<Bucket> buckets, List<DataSet> dataSets) {
    this.buckets = buckets;
    this.dataSets = dataSets;
  }

  public List<Bucket> getBuckets() {
    return buckets;
  }

  public List<DataSet> getDataSets() {
    return dataSets;
  }

  @Override
  public Status getStatus() {
    // Always success, unlike Google Fit, where a failed read gives a failure status.
    return Status.RESULT_SUCCESS;
  }
}
