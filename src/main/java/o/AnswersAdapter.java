/*
 * Binds one RadioAnswerViewHolder per answer and keeps the single chosen answer in selected.
 * Clicking a row stores its answer and redraws the list, and getAnswers reports the choice.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

import java.util.ArrayList;
import java.util.List;

/** A question's answers as radio rows (o.RadioAnswerViewHolder) in the classic theme's colours; one of them is chosen. */
public class AnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<QuestionPointAnswer> answers;
    private final ClassicColorScheme colorScheme;
    /**
     * Null until a row is clicked; the adapter never clears it.
     */
    private QuestionPointAnswer selected;

    public AnswersAdapter(List<QuestionPointAnswer> answers, ClassicColorScheme colorScheme) {
        this.answers = answers;
        this.colorScheme = colorScheme;
    }

    /** The chosen answer, or none before one is chosen. */
    public List<QuestionPointAnswer> getAnswers() {
        // A fresh list of size 0 or 1 is built on each call, so callers may change it.
        List<QuestionPointAnswer> chosen = new ArrayList<>();
        if (selected != null) {
            chosen.add(selected);
        }
        return chosen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(onFragmentStarted.IconCompatParcelizer.survey_answer_row, parent, false);
        return new RadioAnswerViewHolder(row, colorScheme, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only RadioAnswerViewHolder. The checked
        // state compares by identity, so an equal but distinct answer object is not shown as
        // checked.
        QuestionPointAnswer answer = answers.get(position);
        ((RadioAnswerViewHolder) holder).bind(answer, answer == selected, view -> {
            selected = answer;
            // Rebinding every row is what unchecks the previously chosen row.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
