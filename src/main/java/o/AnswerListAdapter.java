/*
 * Shows a list of shape-styled survey answers in a RecyclerView. The adapter inflates one row
 * layout per item. Each AnswerViewHolder tints its row, its container and its optional shape
 * drawable from the colour scheme once, when it is created. On each bind it sets the row text and
 * a click listener. The first and last answers get the shape settings' left and right texts
 * appended, so the end points carry labels. Clicks go through AnswerClickListener to the adapter's
 * listener.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeCompat;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import app.ColorFilterFactory;

public final class AnswerListAdapter extends BaseAnswerAdapter {
    /**
     * May be null, and then bind shows only the answer text for the end rows.
     */
    private final SurveyPointShapeSettings shapeSettings;

    /**
     * Static accessor the inner view holder uses to read the adapter's shape settings.
     */
    public static final SurveyPointShapeSettings getShapeSettings(AnswerListAdapter answerListAdapter) {
        return answerListAdapter.shapeSettings;
    }

    public AnswerListAdapter(List<? extends QuestionPointAnswer> list, MicroColorScheme microColorScheme, Drawable drawable, SurveyPointShapeSettings surveyPointShapeSettings) {
        super(list, microColorScheme, drawable);
        Intrinsics.write(list, "");
        Intrinsics.write(microColorScheme, "");
        this.shapeSettings = surveyPointShapeSettings;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.write(viewGroup, "");
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(SurveyResources.layout.item_shape_answer, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new AnswerViewHolder(itemView, getColorScheme());
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        Intrinsics.write(holder, "");
        // The casts assume every item is a QuestionPointAnswer and every holder came from this
        // adapter's onCreateViewHolder.
        QuestionPointAnswer questionPointAnswer = (QuestionPointAnswer) getItems().get(i);
        ((AnswerViewHolder) holder).bind(questionPointAnswer, getListener());
    }

    public final class AnswerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final View answerContainer;
        private final ImageView answerShape;
        private final TextView answerText;

        public AnswerViewHolder(View view, MicroColorScheme microColorScheme) {
            super(view);
            Intrinsics.write(view, "");
            Intrinsics.write(microColorScheme, "");
            // Colours are set once per holder, not per bind, because they depend only on the
            // scheme.
            view.setBackgroundColor(SchemeColors.INSTANCE.applyOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()));
            View containerView = view.findViewById(SurveyResources.id.shape_answer_container);
            Intrinsics.MediaBrowserCompatMediaItem(containerView, "");
            this.answerContainer = containerView;
            View shapeView = view.findViewById(SurveyResources.id.shape_answer_image);
            Intrinsics.MediaBrowserCompatMediaItem(shapeView, "");
            this.answerShape = (ImageView) shapeView;
            View textView = view.findViewById(SurveyResources.id.shape_answer_text);
            Intrinsics.MediaBrowserCompatMediaItem(textView, "");
            this.answerText = (TextView) textView;
            // SRC_IN keeps the alpha shape of the container's existing background drawable but
            // replaces its colour with the answer colour at the AnswerBackground opacity.
            ColorFilter colorFilter = ColorFilterFactory.getColorFilter(SchemeColors.INSTANCE.applyOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), BlendModeCompat.SRC_IN);
            this.answerContainer.getBackground().setColorFilter(colorFilter);
            // The shape image is set only when the adapter has a shape drawable, and it uses the
            // ShapeNotSelected opacity instead.
            if (AnswerListAdapter.this.getShapeDrawable() != null) {
                ColorFilter shapeColorFilter = ColorFilterFactory.getColorFilter(SchemeColors.INSTANCE.applyOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.ShapeNotSelected.getOpacityValue()), BlendModeCompat.SRC_IN);
                this.answerShape.setBackground(AnswerListAdapter.this.getShapeDrawable());
                this.answerShape.getBackground().setColorFilter(shapeColorFilter);
            }
            this.answerText.setTextColor(microColorScheme.getAnswer());
        }

        public final void bind(QuestionPointAnswer questionPointAnswer, BaseAnswerAdapter.AnswerListener listener) {
            String sideText;
            String text = "";
            Intrinsics.write(questionPointAnswer, "");
            // Position is decided by comparing ids with the first and last items, not by adapter
            // position. Example: with answers of ids 1, 2 and 3 and left text "Low", id 1 shows
            // its possibleAnswer plus " - Low", id 2 shows plain text, and id 3 gets the right
            // text.
            QuestionPointAnswer firstAnswer = ListUtils.firstOrNull(AnswerListAdapter.this.getItems());
            if (firstAnswer != null && firstAnswer.id == questionPointAnswer.id) {
                SurveyPointShapeSettings settings = AnswerListAdapter.getShapeSettings(AnswerListAdapter.this);
                // Missing or blank side text leaves just the answer text, with no dash.
                if (!(settings == null || (sideText = settings.getLeftText()) == null || TextHelpers.isBlank(sideText))) {
                    text = " - " + AnswerListAdapter.getShapeSettings(AnswerListAdapter.this).getLeftText();
                }
                text = questionPointAnswer.possibleAnswer + text;
            } else {
                // In a one-item list the first check already matches, so only the left text can
                // apply.
                QuestionPointAnswer lastAnswer = ListUtils.lastOrNull(AnswerListAdapter.this.getItems());
                if (lastAnswer != null && lastAnswer.id == questionPointAnswer.id) {
                    SurveyPointShapeSettings settings = AnswerListAdapter.getShapeSettings(AnswerListAdapter.this);
                    if (!(settings == null || (sideText = settings.getRightText()) == null || TextHelpers.isBlank(sideText))) {
                        text = " - " + AnswerListAdapter.getShapeSettings(AnswerListAdapter.this).getRightText();
                    }
                    text = questionPointAnswer.possibleAnswer + text;
                } else {
                    text = questionPointAnswer.possibleAnswer;
                }
            }
            this.answerText.setText(text);
            // A new listener is set on each bind because recycled rows show different answers.
            this.itemView.setOnClickListener(new AnswerClickListener(listener, questionPointAnswer));
        }
    }
}
