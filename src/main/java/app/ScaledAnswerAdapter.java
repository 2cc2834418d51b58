/*
 * Shows NPS answer options as square tappable labels of a caller-given pixel size. The answers are
 * a fixed list from getPortraitHorizontalAnswers, exposed through the overridden getAnswers, which
 * bindAnswer reads. Creating a holder tints each label with the scheme's answer color at the
 * answer-background opacity. Binding sizes the label, writes the option's value and passes taps to
 * the click listener.
 */
package app;

import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

public final class ScaledAnswerAdapter extends BaseNpsAnswerAdapter {
   private final List<TalsanoNpsAnswerOption> answers;
   /**
    * Side length in pixels, applied to both the width and the height of every label.
    */
   private final int itemSize;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only makes ScaledViewHolder instances.
      this.bindAnswer((ScaledAnswerAdapter.ScaledViewHolder)holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createAnswerViewHolder(parent, viewType);
   }

   public ScaledAnswerAdapter(MicroColorScheme microColorScheme, int itemSize) {
      super(microColorScheme);
      this.itemSize = itemSize;
      this.answers = TalsanoNpsAnswerOption.Companion.getPortraitHorizontalAnswers();
   }

   @Override
   protected List<TalsanoNpsAnswerOption> getAnswers() {
      return this.answers;
   }

   public ScaledAnswerAdapter.ScaledViewHolder createAnswerViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches item views itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_scaled_answer_item, parent, false);
      NullChecks.checkNotNull(itemView);
      return new ScaledAnswerAdapter.ScaledViewHolder(itemView, this.getColorScheme(), this.itemSize);
   }

   public void bindAnswer(ScaledAnswerAdapter.ScaledViewHolder holder, int position) {
      holder.bind(this.getAnswers().get(position), this.getOnAnswerClickListener());
   }

   /**
    * Static, so a holder keeps no reference to the adapter; the size and colors it needs are
    * passed in.
    */
   public static final class ScaledViewHolder extends RecyclerView.ViewHolder {
      private final int size;
      private final TextView textView;

      public ScaledViewHolder(View itemView, MicroColorScheme microColorScheme, int size) {
         super(itemView);
         this.size = size;
         this.textView = itemView.findViewById(R.id.nps_scaled_answer_text);
         ColorFilter colorFilter = ColorFilterFactory.getColorFilter(ColorUtil.INSTANCE.withOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), BlendModeCompat.SRC_IN);
         TextView label = this.textView;
         label.getBackground().setColorFilter(colorFilter);
         label.setTextColor(microColorScheme.getAnswer());
      }

      public final void bind(TalsanoNpsAnswerOption answer, UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> onClickListener) {
         TextView label = this.textView;
         // Resizes the label's existing layout params in place and sets them back so the view lays
         // out again at size × size, e.g. 120 × 120 pixels.
         android.view.ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
         layoutParams.width = this.size;
         layoutParams.height = this.size;
         label.setLayoutParams(layoutParams);
         label.setText(String.valueOf(answer.getValue()));
         label.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View view) {
               UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> listener = onClickListener;
               // A null listener makes the tap do nothing. The listener used is the one that was
               // current when this item was bound.
               if (listener != null) {
                  listener.invoke(answer);
               }

            }
         });
      }
   }
}
