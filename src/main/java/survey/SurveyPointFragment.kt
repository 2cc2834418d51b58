/*
 * Shows a survey point's possible answers in a list and submits whichever one is picked.
 * Factory.newInstance stores the point as a Parcelable argument, and setupAdapter reads it back to
 * build the adapter. Because colorScheme is lateinit, setColorScheme must run before setupAdapter.
 * The fragment listens for picks only between onStart and onStop.
 */
package survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

class SurveyPointFragment : BaseSurveyFragment<MicroColorScheme>(), PointAnswersAdapter.OnAnswerListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var colorScheme: MicroColorScheme
    private var adapter: PointAnswersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_survey_point, container, false)
    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.survey_point_answers)
    }

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun setupAdapter(savedInstanceState: Bundle?) {
        val surveyPoint: SurveyQuestionSurveyPoint? = arguments?.getParcelable(SURVEY_POINT)
        // A missing argument or a null answers list gives an empty adapter instead of an
        // exception.
        adapter = PointAnswersAdapter(surveyPoint?.answers?.toList() ?: emptyList(), colorScheme)
        recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The listener is set here and cleared in onStop, so picks made while the fragment is
        // stopped are not submitted.
        adapter?.listener = this
    }

    override fun onStop() {
        super.onStop()
        adapter?.listener = null
    }

    override fun onAnswerSelected(answer: QuestionPointAnswer) {
        // Each pick builds a new SurveyAnswer with the chosen answer's id and possibleAnswer.
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer

        AnswerSubmitter.submit(surveyAnswer)
    }

    companion object {
        /**
         * Bundle key that newInstance writes and setupAdapter reads, so both must use this same
         * constant.
         */
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    // Creates the fragment with the survey point passed in its arguments.
    object Factory {
        @JvmStatic
        fun newInstance(squestion: SurveyQuestionSurveyPoint): SurveyPointFragment {
            val fragment = SurveyPointFragment()
            val args = Bundle()
            args.putParcelable(SURVEY_POINT, squestion)
            fragment.arguments = args
            return fragment
        }
    }
}
