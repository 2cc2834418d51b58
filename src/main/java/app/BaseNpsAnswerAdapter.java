/*
 * Shared state of the score adapters. The answer list holds every answer option constant in
 * declaration order. The listener can be set either as a UnaryCallback or as a Kotlin function,
 * and the function is wrapped into a callback. Subclasses bind the views and read the listener
 * through the getter.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The NPS score list: the scores 0 to 10 in order, the colour scheme, and the listener told of the
 * tapped score.
 */
public abstract class BaseNpsAnswerAdapter extends AnswerAdapter<RecyclerView.ViewHolder> {
    private final MicroColorScheme colorScheme;
    /**
     * Arrays.asList gives a fixed-size list, so the item count always equals the number of
     * constants.
     */
    private final List<TalsanoNpsAnswerOption> answers = Arrays.asList(TalsanoNpsAnswerOption.values());
    private UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> onAnswerClickListener;

    protected BaseNpsAnswerAdapter(MicroColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public MicroColorScheme getColorScheme() {
        return colorScheme;
    }

    protected List<TalsanoNpsAnswerOption> getAnswers() {
        return answers;
    }

    public UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> getOnAnswerClickListener() {
        return onAnswerClickListener;
    }

    public void setOnAnswerClickListener(UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> listener) {
        this.onAnswerClickListener = listener;
        // notifyDataSetChanged rebinds every row, so rows that read the listener while binding
        // pick up the new one.
        notifyDataSetChanged();
    }

    @Override
    public void setOnAnswerClickListener(Function1<? super TalsanoNpsAnswerOption, Unit> listener) {
        // A null function clears the listener. Otherwise the wrapper calls the function and
        // returns UnitResult.INSTANCE to satisfy the callback's result type.
        setOnAnswerClickListener(listener == null ? null : (UnaryCallback<TalsanoNpsAnswerOption, UnitResult>) answer -> {
            listener.invoke(answer);
            return UnitResult.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return getAnswers().size();
    }
}
