/*
 * Base holder for answer rows that supplies shared styling steps: outline clipping, a translucent
 * answer-colour background, ripple and selection-icon drawables, selected-state tinting and label
 * styling. Subclasses call the drawable helpers once when the holder is built and the tint and
 * label helpers on every bind. Every helper reads its colours from the MicroColorScheme passed in.
 */
package app;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.core.graphics.BlendModeCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public class AnswerViewHolder extends RecyclerView.ViewHolder {
    public AnswerViewHolder(View view) {
        super(view);
    }

    protected final void clipToOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(true);
    }

    protected final void applyAnswerBackground(View view, MicroColorScheme microColorScheme) {
        // The scheme's answer colour and the fixed AnswerBackground opacity value are passed to
        // withOpacity, so the container takes a faded form of the label colour.
        view.setBackgroundColor(ColorUtil.INSTANCE.withOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()));
    }

    protected final RippleDrawable createRippleBackground(MicroColorScheme microColorScheme) {
        return SelectionDrawables.INSTANCE.createRipple(microColorScheme);
    }

    protected final Drawable createSelectionDrawable(MicroColorScheme microColorScheme, boolean isCheckbox) {
        MicroTalsanoSelectionType microTalsanoSelectionType = isCheckbox ? MicroTalsanoSelectionType.Checkbox : MicroTalsanoSelectionType.Radio;
        SelectionDrawables drawables = SelectionDrawables.INSTANCE;
        Context context = this.itemView.getContext();
        return drawables.createSelectionIcon(context, microColorScheme, microTalsanoSelectionType);
    }

    protected final void tintBackground(View view, boolean selected, MicroColorScheme microColorScheme) {
        // A selected row is filtered with the answer colour and an unselected one with colour 0.
        // The view must already have a background, because the filter is set on the drawable that
        // getBackground returns.
        ColorFilter colorFilter = ColorFilterFactory.getColorFilter(selected ? microColorScheme.getAnswer() : 0, BlendModeCompat.SRC_IN);
        Drawable background = view.getBackground();
        background.setColorFilter(colorFilter);
    }

    protected final void styleLabel(TextView textView, boolean selected, MicroColorScheme microColorScheme) {
        // Only the text appearance style depends on selection. The colour set afterwards is always
        // the answer colour, and it overrides any text colour the style sets.
        TextViewCompat.setTextAppearance(textView, selected ? R.style.answer_text_selected : R.style.answer_text_default);
        textView.setTextColor(microColorScheme.getAnswer());
    }
}
