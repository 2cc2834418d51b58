/*
 * Shows a survey point's possible answers as a single-choice list and turns the selection into one
 * SurveyAnswer. Factory.newInstance stores the point as an argument, and loadSurveyPoint reads it
 * back. It then builds a PointAnswerAdapter using the scheme saved by applyColorScheme and the
 * list found by bindViews, so both must run first or the lateinit reads throw. While the fragment
 * is started, the adapter's selection callback is forwarded to the host or the answer listener.
 * isAnswerValid and collectAnswers both read the adapter's current selection.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

class SingleAnswerQuestionFragment : BaseQuestionFragment<MicroColorScheme>() {
    private var surveyPoint: SurveyQuestionSurveyPoint? = null
    private var answersAdapter: PointAnswerAdapter? = null
    private lateinit var colorScheme: MicroColorScheme
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_point_answers, container, false)

    override fun bindViews(rootView: View) {
        recyclerView = rootView.findViewById(R.id.point_answers_list)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun loadSurveyPoint(savedInstanceState: Bundle?) {
        surveyPoint = arguments?.getParcelable("SURVEY_POINT")

        surveyPoint?.let {
            questionHost?.setupCustomContent(false)
            // The !! makes a null answer list throw here instead of producing an empty adapter.
            val answersList = SurveyPointAnswers.answersOf(it)!!
            answersAdapter = PointAnswerAdapter(answersList, colorScheme)
            recyclerView.setAdapter(answersAdapter)
            // A null animator turns off RecyclerView item animations for this list.
            recyclerView.setItemAnimator(null)
        }
    }

    override fun isAnswerValid(): Boolean {
        // Without a selection, the base validation is never consulted.
        if (answersAdapter?.getSelectedAnswer() == null) {
            return false
        }

        return super.isAnswerValid()
    }

    override fun collectAnswers(): List<SurveyAnswer> = listOf(
        SurveyAnswer().apply {
            questionAnswerId = answersAdapter?.getSelectedAnswer()?.id
            content = answersAdapter?.getSelectedAnswer()?.comment
            answer = answersAdapter?.getSelectedAnswer()?.possibleAnswer
        }
    )

    override fun onStart() {
        super.onStart()
        // A true flag asks the host for custom content, and false clears the answer by passing
        // null. The listener is removed again in onStop.
        answersAdapter?.setSelectionListener {
            if (it) {
                questionHost?.setupCustomContent(true)
            } else {
                answerListener.onAnswer(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        answersAdapter?.setSelectionListener(null)
    }

    object Factory {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = SingleAnswerQuestionFragment().apply {
            // The key must match the one read in loadSurveyPoint.
            arguments = Bundle().apply { putParcelable("SURVEY_POINT", point) }
        }
    }

    companion object
}
