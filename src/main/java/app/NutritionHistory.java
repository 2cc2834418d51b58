/*
 * Reads nutrition history from the Google Fit History API and converts it into React Native arrays
 * of maps. readNutritionHistory asks for nutrition summaries aggregated into time buckets, waits
 * for the result, then hands each returned DataSet to addDataSet. addDataSet turns each data point
 * into a map of its start date and the nutrients that toNutrientMap finds present, checking each
 * key in the NUTRIENTS set.
 */
package app;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NutritionHistory {

    /**
     * Nutrient keys checked against each data point; each appears at most once in an output map.
     */
    private static final String[] NUTRIENT_KEYS = {
        "calories",
        "fat.total",
        "fat.saturated",
        "fat.unsaturated",
        "fat.polyunsaturated",
        "fat.monounsaturated",
        "fat.trans",
        "cholesterol",
        "sodium",
        "potassium",
        "carbs.total",
        "dietary_fiber",
        "sugar",
        "protein",
        "vitamin_a",
        "vitamin_c",
        "calcium",
        "iron"
    };

    /**
     * A HashSet, so the order in which toNutrientMap checks keys is unspecified.
     */
    public static final Set<String> NUTRIENTS =
            new HashSet<>(Arrays.asList(NUTRIENT_KEYS));

    /**
     * Context kept but not read by the methods here.
     */
    private ReactContext mReactContext;
    /**
     * Supplies the API client fresh on every read.
     */
    private ApiClientProvider apiClientSource;

    public NutritionHistory(ReactContext reactContext, ApiClientProvider apiClientSrc) {
        mReactContext = reactContext;
        apiClientSource = apiClientSrc;
    }

    /**
     * Returns one map per data point across all buckets, each with a millisecond start date and
     * the nutrients present; empty if nothing came back.
     */
    public ReadableArray readNutritionHistory(long startTime, long endTime, int duration, String durationUnit) {
        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        Log.i("NutritionHistory", "Range Start: " + dateFormat.format(startTime));
        Log.i("NutritionHistory", "Range End: " + dateFormat.format(endTime));

        // Nutrition data is summed per bucket; for example duration 1 with a unit parsed as days
        // over a seven-day range yields up to seven buckets.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
                .bucketByTime(duration, TimeUnitParser.parse(durationUnit))
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Blocks the calling thread for up to one minute waiting for the read.
        DataReadResult dataReadResult = Fitness.HistoryApi.readData(apiClientSource.getApiClient(), readRequest)
                .await(1, TimeUnit.MINUTES);

        WritableArray returnNutrientData = Arguments.createArray();

        // Bucketed results are used when present; otherwise any plain data sets are read, and with
        // neither the array stays empty.
        if (dataReadResult.getBuckets().size() > 0) {
            Log.i("NutritionHistory", "Number of buckets: " + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {
                for (DataSet dataSet : bucket.getDataSets()) {
                    addDataSet(dataSet, returnNutrientData);
                }
            }
        }
        else if (dataReadResult.getDataSets().size() > 0) {
            Log.i("NutritionHistory", "Number of returned DataSets: " + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                addDataSet(dataSet, returnNutrientData);
            }
        }

        return returnNutrientData;
    }

    /**
     * Appends one map per data point to the given array; the Log calls only trace times and types.
     */
    private void addDataSet(DataSet dataSet, WritableArray returnNutrientData) {
        Log.i("NutritionHistory", "Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = DateFormat.getDateInstance();
        DateFormat timeFormat = DateFormat.getTimeInstance();

        for (DataPoint dp : dataSet.getDataPoints()) {
            Log.i("NutritionHistory", "Data point:");
            Log.i("NutritionHistory", "\tType: " + dp.getDataType().getName());
            Log.i("NutritionHistory", "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)) + " " +
                    timeFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Log.i("NutritionHistory", "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)) + " " +
                    timeFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            WritableMap nutrientData = Arguments.createMap();
            Value nutrients = dp.getValue(Field.FIELD_NUTRIENTS);
            // Milliseconds are stored as a double because the bridge map has no long type; current
            // epoch milliseconds are far below 2^53, so they survive exactly.
            nutrientData.putDouble("date", dp.getStartTime(TimeUnit.MILLISECONDS));
            nutrientData.putMap("nutrients", toNutrientMap(nutrients));
            returnNutrientData.pushMap(nutrientData);
        }
    }

    /**
     * Builds a map holding only the nutrients present in this value; for a point with just
     * calories and protein the map has those two keys.
     */
    private WritableMap toNutrientMap(Value value) {
        WritableMap map = Arguments.createMap();
        for (String nutrientName : NUTRIENTS) {
            // A lookup that fails for a key absent from this data point throws; the catch drops
            // that key and the loop continues.
            try {
                float nutrientVal = value.getKeyValue(nutrientName);
                // The float widens to double, so 12.3f is stored as 12.300000190734863.
                map.putDouble(nutrientName, nutrientVal);
            } catch(Exception ex) {
                // nutrient not present in this data point
            }
        }
        return map;
    }
}
