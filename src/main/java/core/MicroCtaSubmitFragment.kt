/*
 * Shows a themed call-to-action button for a survey point. Factory.newInstance packs the point,
 * button text and footer flag into the arguments bundle. bindViews caches the button and the
 * footer line, applyTheme colors them, and restoreState reads the arguments back to set the label,
 * click action and button width.
 */
package core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import o.CtaFragment
import o.SchemeColors
import o.SchemeDrawables
import o.onNavigationItemSelected

class MicroCtaSubmitFragment : CtaFragment<MicroColorScheme>() {

    companion object

    object Factory {

        @JvmStatic
        fun newInstance(point: SurveyCtaSurveyPoint, buttonText: String?, hideFooter: Boolean): MicroCtaSubmitFragment {
            return MicroCtaSubmitFragment().apply {
                // These keys must match the ones read in restoreState; buttonText is stored under
                // "message".
                arguments = Bundle().apply {
                    putParcelable("cta_point", point)
                    putString("message", buttonText)
                    putBoolean("hide_footer", hideFooter)
                }
            }
        }
    }

    /**
     * Both fields are lateinit and set only in bindViews, so applyTheme and restoreState must run
     * after it or throw UninitializedPropertyAccessException.
     */
    private lateinit var actionButton: Button
    private lateinit var footerView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_cta_submit, container, false)
    }

    override fun bindViews(view: View) {
        actionButton = view.findViewById(R.id.closeActionButton)
        footerView = view.findViewById(R.id.surveyFooterLogoUnderline)
    }

    override fun applyTheme(colorScheme: MicroColorScheme) {
        val textColor = SchemeColors.resolveColor(colorScheme.getButton())
        actionButton.setTextColor(textColor)

        val background = SchemeDrawables.createMicroDrawable(context, colorScheme)
        actionButton.background = background

        // The footer is a divider drawn in the question color at the Divider opacity, so it stays
        // fainter than the question text.
        val footerColor = SchemeColors.applyOpacity(
            colorScheme.getQuestion(),
            MicroColorControlOpacity.Divider.opacityValue
        )
        footerView.setBackgroundColor(footerColor)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The values come only from arguments, never from savedInstanceState.
        // arguments?.getBoolean yields null only when arguments itself is missing, and the ?:
        // false below then treats the footer as shown.
        val point = arguments?.getParcelable<SurveyCtaSurveyPoint>("cta_point") as? SurveyCtaSurveyPoint
        val buttonText = arguments?.getString("message")
        val hideFooter = arguments?.getBoolean("hide_footer")

        setButtonText(point.ctaButtonText(buttonText))
        setupButton(point)
        adjustButtonWidth(hideFooter ?: false)
    }

    private fun setupButton(surveyPoint: SurveyCtaSurveyPoint?) {
        actionButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                // Answers the point, then opens a link call to action's link.
                openLink(surveyPoint, true)
            }
        })
    }

    private fun setButtonText(text: String?) {
        actionButton.text = text
    }

    // On wide screens the button wraps its content when the footer is hidden.
    private fun adjustButtonWidth(hideFooter: Boolean) {
        // On narrow screens the button keeps the width its layout declares.
        if (!ScreenUtils.isWideScreen(resources)) {
            return
        }

        // The as cast throws ClassCastException if the parent supplies any other LayoutParams
        // type.
        val params = actionButton.layoutParams as onNavigationItemSelected.asInterface
        // For example, hideFooter true gives WRAP_CONTENT and false gives MATCH_PARENT.
        params.width = if (hideFooter) ViewGroup.LayoutParams.WRAP_CONTENT
        else ViewGroup.LayoutParams.MATCH_PARENT
        params.setActivitySorter = hideFooter
        // Assigning layoutParams back makes the button take the new width on the next layout pass.
        actionButton.layoutParams = params
    }
}
