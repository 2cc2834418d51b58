/*
 * Shows a micro-themed single-choice shape question and submits the picked answer. Factory stores
 * the survey point in the arguments under SURVEY_POINT; restoreState reads it back and binds the
 * question view with orientation, screen width and avatar height. Shape clicks are listened for
 * only between onStart and onStop, and each click becomes a SurveyAnswer passed to the submitter.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import core.ScreenUtils
import o.SurveyAnswerSubmitter as AnswerEvents

class MicroShapeChoiceFragment : QuestionFragment<MicroColorScheme>(), ShapeItemsAdapter.OnShapeItemClickListener {
  /**
   * Set in bindViews; any override touching it before then throws because it is lateinit.
   */
  private lateinit var questionView: ChoiceQuestionView

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.micro_single_choice_fragment, container, false)
  }

  override fun bindViews(view: View) {
    questionView = view.findViewById(R.id.common_question_view)
  }

  override fun applyColorScheme(
      appearance: MicroColorScheme
  ) {
    questionView.applyColorScheme(appearance)
  }

  override fun restoreState(savedState: Bundle?) {
    // The saved bundle is ignored; the point comes only from the arguments and may be null if
    // absent.
    val surveyPoint =
        arguments?.getParcelable<SurveyQuestionSurveyPoint>("SURVEY_POINT")
    questionView.bind(
        ScreenUtils.isLandscape(resources),
        surveyPoint,
        ScreenUtils.getScreenWidth(requireActivity().windowManager),
        requireActivity().resources.getDimension(R.dimen.micro_single_choice_avatar_height).toInt()
    )
  }

  override fun onStart() {
    super.onStart()
    this.questionView.setOnShapeItemClickListener(this)
  }

  override fun onStop() {
    super.onStop()
    // Clearing the listener stops clicks from submitting while the fragment is stopped.
    this.questionView.setOnShapeItemClickListener(null)
  }

  override fun onShapeItemClick(
      questionPointAnswer: QuestionPointAnswer
  ) {
    // Only the answer's id and possible answer are copied into the submitted answer.
    val surveyAnswer = SurveyAnswer()
    surveyAnswer.questionAnswerId = questionPointAnswer.id
    surveyAnswer.answer = questionPointAnswer.possibleAnswer
    AnswerEvents.submit(surveyAnswer)
  }

  object Factory {
    @JvmStatic
    fun newInstance(
        point: SurveyQuestionSurveyPoint
    ): MicroShapeChoiceFragment {
      val fragment = MicroShapeChoiceFragment()
      val arguments = Bundle()
      arguments.putParcelable("SURVEY_POINT", point)
      fragment.setArguments(arguments)
      return fragment
    }
  }

  companion object
}
