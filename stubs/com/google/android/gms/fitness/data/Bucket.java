// Stand-in for Google Fit's Bucket (play-services-fitness is not served): the data of one time
// bucket of an aggregated read.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class Bucket {
  private final List<DataSet> dataSets;

  public Bucket(DataSet dataSet) {
    this.dataSets = Collections.singletonList(dataSet);
  }

  public List<DataSet> getDataSets() {
    return dataSets;
  }
}
