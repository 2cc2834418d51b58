/*
 * Gives BaseNpsAnswerAdapter the member names the vertical list expects. getItems returns
 * getAnswers unchanged, and getAnswerClickListener wraps the adapter's click callback as a
 * RequestFuture.
 */
package o;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import app.BaseNpsAnswerAdapter;
import app.UnaryCallback;
import app.UnitResult;

/** The NPS score list (app.BaseNpsAnswerAdapter) under the member names its vertical list uses. */
public abstract class endChangeAnimation extends BaseNpsAnswerAdapter {
    protected endChangeAnimation(MicroColorScheme colorScheme) {
        super(colorScheme);
    }

    public List<TalsanoNpsAnswerOption> getItems() {
        return getAnswers();
    }

    public RequestFuture<? super TalsanoNpsAnswerOption, UnitResult> getAnswerClickListener() {
        UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> listener = getOnAnswerClickListener();
        // A missing listener stays null instead of becoming an empty wrapper; otherwise each call
        // goes to the same listener's invoke.
        return listener == null ? null : listener::invoke;
    }
}
