/*
 * Shows the answer buttons for an NPS survey point and submits the value the user taps. The point
 * comes from the fragment arguments that Factory.newInstance sets. setupContent chooses one of
 * three orientations from the point's answer layout and the device type, then picks the adapter,
 * layout manager and label texts to match. setupContent reads the lateinit views and colorScheme,
 * so onViewCreated and bindColors must run before it, or the access throws. The click listener is
 * attached in onStart and removed in onStop, so taps only submit while the fragment is started.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.AnswerAdapter
import app.AnswerAdapter.Orientation
import app.NpsAnswerAdapter
import app.ScaledAnswerAdapter
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import kotlin.math.min

class NpsAnswersFragment : BaseSurveyFragment<MicroColorScheme>() {
    companion object

    private lateinit var answersList: RecyclerView
    private lateinit var leftLabel: TextView
    private lateinit var rightLabel: TextView
    private lateinit var divider: View
    private lateinit var colorScheme: MicroColorScheme
    /**
     * Null until setupContent creates it; the safe calls in onStart and onStop do nothing before
     * then.
     */
    private var answerAdapter: AnswerAdapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.fragment_nps_answers,
            container,
            false
        )

    override fun onStart() {
        super.onStart()
        answerAdapter?.setOnAnswerClickListener(::sendAnswer)
    }

    override fun onStop() {
        super.onStop()
        answerAdapter?.setOnAnswerClickListener(null)
    }

    override fun onViewCreated(containerView: View) {
        answersList = containerView.findViewById(R.id.nps_answers_list)
        leftLabel = containerView.findViewById(R.id.nps_left_text)
        rightLabel = containerView.findViewById(R.id.nps_right_text)
        divider = containerView.findViewById(R.id.nps_divider)
    }

    override fun bindColors(theme: MicroColorScheme) {
        colorScheme = theme
        leftLabel.setTextColor(theme.answer)
        rightLabel.setTextColor(theme.answer)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // A missing argument, settings object or layout falls back to AnswerLayout.Default.
        val point = arguments?.getParcelable<SurveyNpsSurveyPoint>("SURVEY_POINT")
        val isTablet = DeviceUtils.isTablet(resources)
        val layout = point?.settings?.answersLayout ?: AnswerLayout.Default
        val orientation = Orientation.of(layout, isTablet)

        when (orientation) {
            Orientation.PortraitHorizontal -> {
                // The destructured divider is an Int spacing that shadows the divider view field
                // inside this branch only.
                val (buttonSize, divider, padding) = computeGridSizes()
                answerAdapter = ScaledAnswerAdapter(colorScheme, buttonSize)
                // A span count of 2 with horizontal scrolling lays the options out in two rows,
                // sized by computeGridSizes for six buttons per row.
                answersList.layoutManager = StaggeredGridLayoutManager(
                    2,
                    RecyclerView.HORIZONTAL
                )
                answersList.addItemDecoration(SpacingItemDecoration(buttonSize, divider, padding))
            }

            Orientation.Vertical -> {
                answerAdapter = MicroNpsAnswerAdapter(colorScheme, point?.settings)
                // reverseLayout is true, so the list is laid out from the bottom and the first
                // option sits at the bottom.
                answersList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    true
                )
            }

            Orientation.Horizontal -> {
                answerAdapter = NpsAnswerAdapter(colorScheme)
                answersList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            }
        }

        // All three branches assign answerAdapter, so the list always receives the adapter built
        // for the chosen orientation.
        answersList.adapter = answerAdapter

        leftLabel.text = labelText(point?.settings?.textOnTheLeft, true, orientation)
        rightLabel.text = labelText(point?.settings?.textOnTheRight, false, orientation)

        // Only the Vertical layout hides the divider and both labels; labelText also returns null
        // for that case.
        val showLabels = orientation != Orientation.Vertical
        divider.visibility = if (showLabels) View.VISIBLE else View.GONE
        leftLabel.visibility = if (showLabels) View.VISIBLE else View.GONE
        rightLabel.visibility = if (showLabels) View.VISIBLE else View.GONE
    }

    /**
     * Example: width 1080, side padding 16, spacing 8 and max width 100 give a layoutWidth of 1048
     * and borderWidth 40, so preferred = min(1008, 600) = 600, button 100, padding (1048-600-40)/2
     * = 204. With width 600, layoutWidth is 568 and preferred is 528, giving button 88 and padding
     * 0.
     */
    private fun computeGridSizes(): GridSizes<Int, Int, Int> {
        val width = DeviceUtils.screenWidth(requireActivity().windowManager)
        val sidePadding =
            resources.getDimension(R.dimen.nps_side_padding).toInt()
        val paddingBetween =
            resources.getDimension(R.dimen.nps_button_spacing)
        // The five gaps between six buttons.
        val borderWidth = paddingBetween * 5
        val maxButtonWidth =
            resources.getDimension(R.dimen.nps_button_max_width)

        val layoutWidth = width - sidePadding * 2

        // A row holds six buttons separated by five gaps; the button width is capped
        val preferredButtonWidth =
            min((layoutWidth - borderWidth).toDouble(), (maxButtonWidth * 6).toDouble())

        val buttonSize = (preferredButtonWidth / 6).toInt()
        val divider = paddingBetween.toInt()
        // Splits the leftover width evenly between the two sides. It is 0 when the width cap is
        // not reached, because preferredButtonWidth then already equals layoutWidth minus
        // borderWidth.
        val recyclerViewPadding =
            ((layoutWidth - preferredButtonWidth - borderWidth) / 2).toInt()

        return GridSizes(buttonSize, divider, recyclerViewPadding)
    }

    /**
     * Horizontal shows the raw side text, or an empty string when it is null. PortraitHorizontal
     * wraps non-blank text in a left or right format string and otherwise gives an empty string,
     * and gives null if the fragment has no context. Vertical gives null.
     */
    private fun labelText(
        sideText: String?,
        isLeft: Boolean,
        orientation: Orientation
    ): String? =
        when (orientation) {
            Orientation.Horizontal -> sideText ?: ""
            Orientation.Vertical -> null
            Orientation.PortraitHorizontal ->
                if (sideText != null && !sideText.isBlank() && isLeft) context?.getString(
                    R.string.nps_left_label_format,
                    sideText
                )
                else if (sideText != null && !sideText.isBlank() && !isLeft) context?.getString(
                    R.string.nps_right_label_format,
                    sideText
                )
                else ""
        }

    /**
     * The value is sent as a string in content and answer and as a Long in answerId; for example,
     * value 7 becomes "7", "7" and 7L.
     */
    private fun sendAnswer(answer: TalsanoNpsAnswerOption) {
        val answerToSend = SurveyAnswer().also {
            it.content = answer.value.toString()
            it.answer = it.content
            it.answerId = answer.value.toLong()
        }

        submit(answerToSend)
    }

    object Factory {
        @JvmStatic
        fun newInstance(point: SurveyNpsSurveyPoint) = NpsAnswersFragment().apply {
            arguments = Bundle().apply {
                putParcelable("SURVEY_POINT", point)
            }
        }
    }
}
