/*
 * Shows NPS answer options as tappable labels in a RecyclerView. Creating a holder inflates a
 * label and tints its background with the scheme's answer color at the answer-background opacity.
 * Binding writes the option's numeric value and wires a click that passes the option to the click
 * listener. The answer list and the listener come from the inherited getAnswers and
 * getOnAnswerClickListener.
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

public final class NpsAnswerAdapter extends BaseNpsAnswerAdapter {
   public NpsAnswerAdapter(MicroColorScheme microColorScheme) {
      super(microColorScheme);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only makes AnswerViewHolder instances.
      this.bindAnswer((NpsAnswerAdapter.AnswerViewHolder)holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createAnswerViewHolder(parent, viewType);
   }

   public NpsAnswerAdapter.AnswerViewHolder createAnswerViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches item views itself, while the
      // parent still supplies the layout params.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_answer_item, parent, false);
      NullChecks.checkNotNull(itemView);
      return new NpsAnswerAdapter.AnswerViewHolder(itemView, this.getColorScheme());
   }

   public void bindAnswer(NpsAnswerAdapter.AnswerViewHolder holder, int position) {
      // The listener is read at bind time, so a tap reaches whichever listener was set when this
      // item was last bound.
      holder.bind(this.getAnswers().get(position), this.getOnAnswerClickListener());
   }

   public final class AnswerViewHolder extends RecyclerView.ViewHolder {
      private final TextView textView;

      public AnswerViewHolder(View itemView, MicroColorScheme microColorScheme) {
         super(itemView);
         this.textView = itemView.findViewById(R.id.nps_answer_text);
         // SRC_IN keeps the background's shape and replaces its color with the translucent answer
         // color.
         ColorFilter colorFilter = ColorFilterFactory.getColorFilter(ColorUtil.INSTANCE.withOpacity(microColorScheme.getAnswer(), MicroColorControlOpacity.AnswerBackground.getOpacityValue()), BlendModeCompat.SRC_IN);
         TextView label = this.textView;
         label.getBackground().setColorFilter(colorFilter);
         label.setTextColor(microColorScheme.getAnswer());
      }

      public final void bind(TalsanoNpsAnswerOption answer, UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> onClickListener) {
         this.textView.setText(String.valueOf(answer.getValue()));
         this.textView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View view) {
               UnaryCallback<? super TalsanoNpsAnswerOption, UnitResult> listener = onClickListener;
               // With no listener set, a tap does nothing.
               if (listener != null) {
                  listener.invoke(answer);
               }

            }
         });
      }
   }
}
