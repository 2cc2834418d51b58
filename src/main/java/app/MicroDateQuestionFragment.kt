/*
 * Shows a survey date question through a DatePickerView, keeps the picked date across state saves
 * and returns it as one formatted answer. Factory.newInstance puts the survey point into the
 * fragment arguments. dateView is lateinit, so bindViews must run before applyTheme,
 * onRestoreState, onSaveInstanceState or getAnswers use it.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import java.text.SimpleDateFormat
import java.util.Date

class MicroDateQuestionFragment : DateQuestionFragment<MicroColorScheme>() {
    object Factory {
        const val POINT_ARG = "SURVEY_POINT"
        const val SELECTED_DATE_ARG = "SELECTED_DATE"

        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroDateQuestionFragment {
            val fragment = MicroDateQuestionFragment()
            val args = Bundle()
            // The survey point is stored as a Parcelable under POINT_ARG.
            args.putParcelable(POINT_ARG, surveyPoint)
            fragment.arguments = args
            return fragment
        }
    }

    companion object

    private lateinit var dateView: DatePickerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_date_question, container, false)
    }

    override fun bindViews(rootView: View) {
        dateView = rootView.findViewById(R.id.date_picker)
    }

    override fun applyTheme(colorScheme: MicroColorScheme) {
        dateView.applyColorScheme(colorScheme)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // A null Bundle, a missing key or a non-Date value all become null here, through the safe
        // call and the safe cast.
        val date = savedInstanceState?.getSerializable(Factory.SELECTED_DATE_ARG) as? Date
        dateView.setup(date)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the picker's current time under SELECTED_DATE_ARG, the key that onRestoreState
        // reads back.
        outState.putSerializable(Factory.SELECTED_DATE_ARG, dateView.selectedCalendar().time)
        super.onSaveInstanceState(outState)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        val date = dateView.selectedCalendar().time
        val answer = SurveyAnswer()
        // Uses the default locale and time zone to give a four-digit year, then a two-digit month
        // and day, joined by hyphens.
        answer.content = SimpleDateFormat(DATE_FORMAT).format(date)
        answer.answer = answer.content
        return listOf(answer)
    }
}
