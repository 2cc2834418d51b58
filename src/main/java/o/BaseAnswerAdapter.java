/*
 * Base RecyclerView adapter for a question's answer list. It holds the answers, the colour scheme
 * and the shape drawable that subclasses read through the getters when they create and bind rows,
 * plus a single click listener. The item count is always the size of the answer list.
 */
package o;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

/** A list of a question's answers in the micro colours, each drawn with a shape; a tap tells the listener. */
public abstract class BaseAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface AnswerListener {
        void onAnswerClicked(QuestionPointAnswer answer);
    }

    private final List<? extends QuestionPointAnswer> items;
    private final MicroColorScheme colorScheme;
    private final Drawable shapeDrawable;
    /**
     * Not final, and null until setListener is called.
     */
    private AnswerListener listener;

    protected BaseAnswerAdapter(List<? extends QuestionPointAnswer> items, MicroColorScheme colorScheme, Drawable shapeDrawable) {
        this.items = items;
        this.colorScheme = colorScheme;
        this.shapeDrawable = shapeDrawable;
    }

    public List<? extends QuestionPointAnswer> getItems() {
        return items;
    }

    public MicroColorScheme getColorScheme() {
        return colorScheme;
    }

    public Drawable getShapeDrawable() {
        return shapeDrawable;
    }

    public AnswerListener getListener() {
        return listener;
    }

    /** Rows take the listener when they are bound. */
    public void setListener(AnswerListener listener) {
        this.listener = listener;
        // Rebinds every row, so rows that are already on screen pick up the new listener.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
