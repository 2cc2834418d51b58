/*
 * Forwards a click on an answer row to the adapter's answer listener, passing the answer captured
 * at construction. The listener may be null, and then the click is ignored.
 */
package o;

import android.view.View;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;

public final class AnswerClickListener extends BaseClickListener {
    final QuestionPointAnswer answer;
    final BaseAnswerAdapter.AnswerListener listener;

    AnswerClickListener(BaseAnswerAdapter.AnswerListener listener, QuestionPointAnswer questionPointAnswer) {
        this.listener = listener;
        this.answer = questionPointAnswer;
    }

    @Override
    public void onViewClicked(View view) {
        BaseAnswerAdapter.AnswerListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onAnswerClicked(this.answer);
        }
    }
}
