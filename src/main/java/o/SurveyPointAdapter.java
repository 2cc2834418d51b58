/*
 * RecyclerView adapter that shows a list of answer strings, one per row, each drawn in the answer
 * color of a MicroColorScheme. setAnswers copies the given list and asks for a full rebind.
 * onCreateViewHolder inflates the row layout, and each new holder finds its text view and sets the
 * color once. onBindViewHolder then only sets the text for the position.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class SurveyPointAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SurveyPointAdapter.ItemViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setAnswers runs; each update replaces the list
     * rather than changing it.
     */
    private List<String> answers;
    private final MicroColorScheme colorScheme;

    public SurveyPointAdapter(MicroColorScheme colorScheme) {
        super();
        NullChecks.checkParameter(colorScheme, "");
        this.colorScheme = colorScheme;
        this.answers = CollectionUtils.emptyList();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final List<String> getAnswers() {
        return this.answers;
    }

    public final void setAnswers(List<String> list) {
        NullChecks.checkParameter(list, "");
        // The copy keeps later changes to the caller's list from reaching the adapter;
        // notifyDataSetChanged then rebinds every visible row.
        this.answers = (List) new ArrayList(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkParameter(viewGroup, "");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.survey_point_item, viewGroup, false);
        NullChecks.checkNotNull(inflate);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder binder, int i) {
        NullChecks.checkParameter(binder, "");
        // Position i indexes straight into answers, so it must be below getItemCount.
        binder.setAnswer(this.answers.get(i));
    }

    @Override
    public int getItemCount() {
        return this.answers.size();
    }

    public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        private final TextView answerView;

        public ItemViewHolder(View view) {
            super(view);
            NullChecks.checkParameter(view, "");
            View findViewById = this.itemView.findViewById(R.id.survey_point_text);
            NullChecks.checkValue(findViewById, "");

            this.answerView = (TextView) findViewById;
            // The color is applied once, when the holder is created; binding changes only the
            // text, so recycled rows keep the color.
            this.answerView.setTextColor(SurveyPointAdapter.this.colorScheme.getAnswer());
        }

        public final void setAnswer(String str) {
            NullChecks.checkParameter(str, "");
            this.answerView.setText(str);
        }
    }
}
