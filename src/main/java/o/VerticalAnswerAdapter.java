package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import app.BaseNpsAnswerAdapter;
import app.ColorFilterFactory;
import app.ColorUtil;

/**
 * The NPS scores in a column, tinted like the other score lists; the first and last rows also
 * name the ends of the scale ("0 - Not likely", "10 - Very likely").
 */
public final class VerticalAnswerAdapter extends BaseNpsAnswerAdapter {
    private final SurveyNpsPointSettings settings;

    public VerticalAnswerAdapter(MicroColorScheme colorScheme, SurveyNpsPointSettings settings) {
        super(colorScheme);
        this.settings = settings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_answer_item, parent, false);
        MicroColorScheme scheme = getColorScheme();
        label.getBackground().setColorFilter(ColorFilterFactory.getColorFilter(ColorUtil.INSTANCE.withOpacity(scheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), BlendModeCompat.SRC_IN));
        label.setTextColor(scheme.getAnswer());
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalsanoNpsAnswerOption answer = getAnswers().get(position);
        String text = String.valueOf(answer.getValue());
        String end = settings == null ? null : position == 0 ? settings.getTextOnTheLeft() : position == getItemCount() - 1 ? settings.getTextOnTheRight() : null;
        if (end != null && !end.trim().isEmpty()) {
            text += " - " + end;
        }
        TextView label = (TextView) holder.itemView;
        label.setText(text);
        label.setOnClickListener(view -> {
            if (getOnAnswerClickListener() != null) {
                getOnAnswerClickListener().invoke(answer);
            }
        });
    }
}
