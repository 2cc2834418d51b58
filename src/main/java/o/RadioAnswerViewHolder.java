/*
 * Builds one answer row in the constructor: it finds the radio button and the label and colors
 * them and the card background from the scheme. bind then fills in the text, the selection and the
 * click listener for each answer the row shows.
 */
package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/**
 * Row holder for one point answer: a radio button and a label, both colored from the given scheme.
 */
public class RadioAnswerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private TextView textView;
    private RadioButton radioButton;

    public RadioAnswerViewHolder(View root, ClassicColorScheme classicColorScheme, boolean isMultipleChoiceReadOnly) {
        super(root);

        // Both views are looked up by id once and kept, so bind does no lookups.
        radioButton = root.findViewById(onFragmentStarted.write.resumeReactContextIfHostResumed);
        // The read-only flag picks which of two button drawables the radio button gets; both are
        // built from the same scheme.
        radioButton.setButtonDrawable(isMultipleChoiceReadOnly ?
                new suppressLayout(root.getContext(), classicColorScheme) :
                new setViewCacheExtension(root.getContext(), classicColorScheme)
        );
        textView = root.findViewById(onFragmentStarted.write.moveToOnHostDestroy);
        // The color is a ColorStateList, so setSelected in bind can switch the label's color by
        // selection state.
        textView.setTextColor(new canRestoreState(classicColorScheme));


        ((onRetainNonConfigurationInstance) root).setCardBackgroundColor(classicColorScheme.getBackgroundSecondary());
    }

    /**
     * Selection state is set on both the label and the radio button so they stay in step; the
     * listener is attached to the whole row.
     */
    public void bind(QuestionPointAnswer pointAnswer, boolean isSelected, View.OnClickListener listener) {
        textView.setText(pointAnswer.possibleAnswer);
        textView.setSelected(isSelected);
        radioButton.setChecked(isSelected);
        itemView.setOnClickListener(listener);
    }
}
