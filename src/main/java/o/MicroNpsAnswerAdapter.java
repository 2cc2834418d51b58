/*
 * Shows NPS answer options as tappable text cells in a RecyclerView. onCreateViewHolder inflates
 * one cell layout and builds an NpsAnswerViewHolder tinted with the base class's colour scheme.
 * onBindViewHolder hands the item at the position, the point settings and the base class's answer
 * click listener to the holder's bind. That bind picks the cell text, adds an end label only to
 * Zero and Ten, and installs a click handler that reports the option. The items, scheme and
 * listener live in endChangeAnimation; only the point settings are held here.
 */
package o;

import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * Adapter for NPS answer cells. The point settings only add labels to the Zero and Ten answers.
 */
public final class MicroNpsAnswerAdapter extends endChangeAnimation {
    /**
     * Set once in the constructor and read on every bind; null is allowed, because bind checks it
     * before reading either label.
     */
    private final SurveyNpsPointSettings pointSettings;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from inflateViewHolder, so the cast to NpsAnswerViewHolder holds.
        bindAnswer((NpsAnswerViewHolder) holder, position);
    }

    /**
     * The scheme goes to the base class and comes back through getColorScheme when each cell is
     * inflated.
     */
    public MicroNpsAnswerAdapter(MicroColorScheme microColorScheme, SurveyNpsPointSettings pointSettings) {
        super(microColorScheme);
        this.pointSettings = pointSettings;
    }

    public final class NpsAnswerViewHolder extends RecyclerView.ViewHolder {
        private final TextView answerView;

        /**
         * Colours are set here once per holder rather than in bind, since they depend only on the
         * scheme.
         */
        public NpsAnswerViewHolder(View view, MicroColorScheme microColorScheme) {
            super(view);
            // The inflated layout must hold this id; otherwise findViewById gives null and the
            // next statement throws NullPointerException.
            answerView = view.findViewById(onFragmentStarted.write.ReactHostInspectorTarget);
            // The background is tinted with the answer colour at the AnswerBackground opacity,
            // while the text keeps the full answer colour.
            ColorFilter porterDuffColorFilter = app.ColorFilterFactory.getColorFilter(app.ColorUtil.INSTANCE.withOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), androidx.core.graphics.BlendModeCompat.SRC_IN);
            answerView.getBackground().setColorFilter(porterDuffColorFilter);
            answerView.setTextColor(microColorScheme.getAnswer());
        }

        /**
         * Zero gets " - " plus the left text and Ten gets the right text, but only if that text is
         * non-null and not blank. For example, value 0 with left text
         * "Low" gives "0 - Low".
         */
        public final void bind(TalsanoNpsAnswerOption talsanoNpsAnswerOption, SurveyNpsPointSettings surveyNpsPointSettings, RequestFuture<? super TalsanoNpsAnswerOption, app.UnitResult> requestFuture) {
            String value;
            // The outermost answers may carry an extra label from the point settings.
            switch (talsanoNpsAnswerOption) {
                case Zero:
                    StringBuilder sb = new StringBuilder();
                    sb.append(talsanoNpsAnswerOption.getValue());
                    String str = "";
                    // With null settings, the cell shows only the bare number.
                    if (surveyNpsPointSettings != null) {
                        String textOnTheLeft = surveyNpsPointSettings.getTextOnTheLeft();
                        // isBlank counts whitespace-only text as empty, so a left text of "   "
                        // adds no label.
                        if (textOnTheLeft != null && !kotlin.text.StringsKt.isBlank(textOnTheLeft)) {
                            str = " - " + surveyNpsPointSettings.getTextOnTheLeft();
                        }
                    }
                    sb.append(str);
                    value = sb.toString();
                    break;
                // Mirrors Zero but uses the right text: a right text of "High" appends " - High"
                // after the value, while "  " appends nothing.
                case Ten:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(talsanoNpsAnswerOption.getValue());
                    String str2 = "";
                    if (surveyNpsPointSettings != null) {
                        String textOnTheRight = surveyNpsPointSettings.getTextOnTheRight();
                        if (textOnTheRight != null && !kotlin.text.StringsKt.isBlank(textOnTheRight)) {
                            str2 = " - " + surveyNpsPointSettings.getTextOnTheRight();
                        }
                    }
                    sb2.append(str2);
                    value = sb2.toString();
                    break;
                default:
                    value = String.valueOf(talsanoNpsAnswerOption.getValue());
                    break;
            }
            // Text is set on every bind, so a recycled cell never keeps the label of an end answer
            // it showed before.
            this.answerView.setText(value);
            // A fresh listener on each bind replaces the previous one, so a tap always reports the
            // option bound most recently.
            this.answerView.setOnClickListener(new executePendingTask() {
                @Override
                public void centerButton(View view) {
                    // With no click listener, a tap does nothing.
                    if (requestFuture != null) {
                        // Passes the option, not its position, and ignores the result.
                        requestFuture.invoke(talsanoNpsAnswerOption);
                    }
                }
            });
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // The view type is forwarded but never used, so every cell gets the same layout.
        return inflateViewHolder(group, i);
    }

    public NpsAnswerViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(onFragmentStarted.IconCompatParcelizer.OpenSourceMergedSoMapping, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new NpsAnswerViewHolder(inflate, getColorScheme());
    }

    /**
     * The listener is fetched on every bind, so a listener set after the cells were created still
     * reaches later binds.
     */
    public void bindAnswer(NpsAnswerViewHolder answerViewHolder, int i) {
        // The item at each position must be a TalsanoNpsAnswerOption, or the cast fails.
        answerViewHolder.bind((TalsanoNpsAnswerOption) getItems().get(i), this.pointSettings, getAnswerClickListener());
    }
}
