/*
 * Checks NutritionHistory's per-bucket nutrient totals against meals inserted through the fitness
 * history API under Robolectric, and the parser for bucket unit names. Each meal is a one-minute
 * data point whose nutrients map holds a single key. Totals are summed per nutrient within each
 * day bucket.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NutritionHistoryTest {
  private static final long DAY = TimeUnit.DAYS.toMillis(1);
  /**
   * A fixed start instant, so bucket dates are predictable.
   */
  private static final long START = 1_700_000_000_000L;

  private static void meal(DataSet set, long at, String nutrient, float amount) {
    // Each meal lasts one minute from its start time.
    DataPoint p = set.createDataPoint().setTimeInterval(at, at + 60_000, TimeUnit.MILLISECONDS);
    p.getValue(Field.FIELD_NUTRIENTS).setKeyValue(nutrient, amount);
    set.add(p);
  }

  @Test
  public void readsNutrientTotalsPerBucketOffTheMainThread() throws Exception {
    DataSet meals = DataSet.create(DataType.TYPE_NUTRITION);
    meal(meals, START + 1000, "calories", 100f);
    meal(meals, START + 2000, "calories", 200f);
    meal(meals, START + 3000, "protein", 5f);
    // Falls in the second day bucket.
    meal(meals, START + DAY + 1000, "calories", 50f);
    // Lies past the end of the two-day range, so this 999 never shows up in the result.
    meal(meals, START + 3 * DAY, "calories", 999f);
    Fitness.HistoryApi.insertData(null, meals);

    NutritionHistory history = new NutritionHistory(
        new ReactApplicationContext(RuntimeEnvironment.getApplication()), () -> null);
    // The read runs on a separate executor thread and get() waits for it, so the history call is
    // made off the main thread.
    ReadableArray days = Executors.newSingleThreadExecutor()
        .submit(() -> history.readNutritionHistory(START, START + 2 * DAY, 1, "Day")).get();

    assertEquals(2, days.size());
    // The first bucket is dated at its own start, START.
    assertEquals((double) START, days.getMap(0).getDouble("date"), 0);
    ReadableMap first = days.getMap(0).getMap("nutrients");
    // Day one sums 100 + 200 = 300 calories; protein gets its own key, and no other nutrient
    // appears.
    assertEquals(300.0, first.getDouble("calories"), 0);
    assertEquals(5.0, first.getDouble("protein"), 0);
    assertEquals(2, first.toHashMap().size());
    assertEquals(50.0, days.getMap(1).getMap("nutrients").getDouble("calories"), 0);
  }

  @Test
  public void anUnknownBucketUnitFails() {
    // A lower-case singular unit name is accepted.
    assertEquals(TimeUnit.HOURS, TimeUnitParser.parse("hour"));
    assertThrows(IllegalArgumentException.class, () -> TimeUnitParser.parse("fortnight"));
  }
}
