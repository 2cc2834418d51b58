/*
 * Checks that the tinter sets the text colour of a SearchView's query field, restores the field's
 * pre-tint colour when given null, and sets the query hint.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchViewTinterTest {
  @Test
  public void tintsTheQueryTextAndRestoresTheOriginalOnNull() {
    SearchView searchView = new SearchView(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
    EditText text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
    int original = text.getCurrentTextColor();
    SearchViewTinter tinter = new SearchViewTinter(searchView);

    tinter.setQueryTextColor(Color.RED);
    assertEquals(Color.RED, text.getCurrentTextColor());
    // Blue is applied before null, so the next assert shows that null restores the original colour
    // rather than the last one applied.
    tinter.setQueryTextColor(Color.BLUE);
    tinter.setQueryTextColor(null);
    assertEquals(original, text.getCurrentTextColor());

    tinter.setQueryHint("Find", false);
    assertEquals("Find", text.getHint().toString());
  }
}
