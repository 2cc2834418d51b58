/*
 * Checks the score adapters under Robolectric by creating and binding view holders by hand, with
 * no RecyclerView. The NPS adapter shows eleven scores and reports taps to a listener that can be
 * cleared. The scaled adapter shows the same scores in square cells of a given size.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NpsAnswerAdapterTest {
  /**
   * Scores are drawn in the second color of this scheme, as the bound text color shows.
   */
  private final MicroColorScheme scheme = new MicroColorScheme(0xFF000000, 0xFF336699, 0xFF000000, 0xFF000000, 0xFFFFFFFF);
  private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

  private static TextView bound(BaseNpsAnswerAdapter adapter, FrameLayout parent, int position) {
    // The view type is 0, and every item view is expected to be a TextView.
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, position);
    return (TextView) holder.itemView;
  }

  @Test
  public void showsTheElevenScoresAndReportsTheTappedOne() {
    NpsAnswerAdapter adapter = new NpsAnswerAdapter(scheme);
    List<TalsanoNpsAnswerOption> tapped = new ArrayList<>();
    adapter.setOnAnswerClickListener((Function1<TalsanoNpsAnswerOption, Unit>) answer -> {
      tapped.add(answer);
      return Unit.INSTANCE;
    });
    assertEquals(11, adapter.getItemCount());
    // Position 7 shows 7 and maps to the Seven option, so in this adapter positions follow score
    // order.
    TextView seven = bound(adapter, parent, 7);
    assertEquals("7", seven.getText().toString());
    assertEquals(0xFF336699, seven.getCurrentTextColor());
    seven.performClick();
    assertEquals(TalsanoNpsAnswerOption.Seven, tapped.get(0));

    // Without a listener a tap does nothing.
    adapter.setOnAnswerClickListener((Function1<TalsanoNpsAnswerOption, Unit>) null);
    bound(adapter, parent, 3).performClick();
    assertEquals(1, tapped.size());
  }

  @Test
  public void theGridPutsZeroToFiveOnTheTopRowInSquareCells() {
    // 40 is the cell size, used for both width and height.
    ScaledAnswerAdapter adapter = new ScaledAnswerAdapter(scheme, 40);
    TextView second = bound(adapter, parent, 1);
    // Here positions do not follow score order: position 1 shows 6 and position 10 shows 5.
    assertEquals("6", second.getText().toString());
    assertEquals(40, second.getLayoutParams().width);
    assertEquals(40, second.getLayoutParams().height);
    assertEquals("5", bound(adapter, parent, 10).getText().toString());
  }
}
