/*
 * Shows one selectable answer row. The constructor looks up the selection button, label and
 * container, clips the row to its background outline and applies scheme colours and drawables
 * once. bind then restyles and refills the row each time the holder is reused. Selection state is
 * not stored here: the caller passes it on every bind and receives taps through the listener it
 * supplies.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class AnswerOptionViewHolder extends AnswerViewHolder {
    private final MicroColorScheme colorScheme;
    private final AppCompatRadioButton radioButton;
    private final TextView label;
    private final View container;

    public AnswerOptionViewHolder(View view, MicroColorScheme microColorScheme, boolean isCheckbox) {
        super(view);
        this.colorScheme = microColorScheme;

        View radioButtonView = view.findViewById(R.id.answer_selection);
        this.radioButton = (AppCompatRadioButton) radioButtonView;

        View labelView = view.findViewById(R.id.answer_text);
        this.label = (TextView) labelView;

        View containerView = view.findViewById(R.id.answer_container);
        this.container = containerView;

        // The styling steps run after the three lookups because they use the container and
        // radioButton fields, which must already be assigned.
        clipToOutline(view);
        applyAnswerBackground(this.container, microColorScheme);
        this.radioButton.setBackground(createRippleBackground(microColorScheme));
        // isCheckbox chooses between the checkbox and radio icons only here, so it stays fixed for
        // the life of the holder.
        this.radioButton.setButtonDrawable(createSelectionDrawable(microColorScheme, isCheckbox));
    }

    public final void bind(QuestionPointAnswer questionPointAnswer, boolean selected, View.OnClickListener onClickListener) {
        tintBackground(this.itemView, selected, this.colorScheme);
        styleLabel(this.label, selected, this.colorScheme);
        // Background and label styling come before the text and checked state are set, so the row
        // is fully restyled for the given selection on every bind.
        bindAnswer(questionPointAnswer, selected, onClickListener);
    }

    private final void bindAnswer(QuestionPointAnswer questionPointAnswer, boolean selected, View.OnClickListener onClickListener) {
        this.label.setText(questionPointAnswer.possibleAnswer);
        this.radioButton.setChecked(selected);
        this.itemView.setOnClickListener(onClickListener);
    }
}
