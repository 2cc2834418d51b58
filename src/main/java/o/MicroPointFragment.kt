/*
 * Renders one survey point either as a card or full screen. After onCreateView inflates the
 * layout, asBinder passes the page, its background and the colour scheme to bindPage. bindPage
 * finds the views, wires the close and branding taps, sizes the container and may chain the
 * description. It then sets the colours, tells the controller its content and submit views, and
 * fills the texts, header and footer. The lateinit view fields are shared by all these steps, and
 * the page's fullScreen flag drives the container size, the description chain and the status bar
 * colour.
 */
package o

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.BlendModeCompat
import app.ColorFilterFactory

import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Typed on MicroColorScheme, so asBinder receives the scheme without a cast.
 */
class MicroPointFragment : dataToString<MicroColorScheme>() {

    private lateinit var contentContainer: onRetainNonConfigurationInstance
    /**
     * Must be a ConstraintLayout, since setUpDescription clones its constraints and applies them
     * back to it; applyColorScheme tints its background.
     */
    private lateinit var cardLayout: onNavigationItemSelected
    private lateinit var header: isReset
    private lateinit var descriptionText: TextView
    private lateinit var titleText: TextView
    /**
     * Same type as cardLayout; tapping it opens the branding link, and setUpFooter shows or hides
     * it.
     */
    private lateinit var footer: onNavigationItemSelected
    private lateinit var footerText: TextView
    private lateinit var footerLogo: ImageView

    /**
     * attachToRoot is false because the caller adds the returned view. Attaching it here would add
     * it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(onFragmentStarted.IconCompatParcelizer.fragmentLayout, container, false)

    /**
     * Overrides the base class's binding hook and forwards unchanged, so every ordering rule sits
     * in bindPage.
     */
    override fun asBinder(view: View, canceled: isLoadInBackgroundCanceled, background: loadInBackground, scheme: MicroColorScheme) {
        bindPage(view, canceled, background, scheme)
    }

    /**
     * bindViews must run first. Every later step reads the lateinit views it assigns, and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    fun bindPage(rootView: View, surveyPage: isLoadInBackgroundCanceled, background: loadInBackground, colorSchema: MicroColorScheme) {
        bindViews(rootView)
        // The listeners capture surveyPage, so taps act on the page bound here until the next bind
        // replaces them.
        setUpClickListeners(surveyPage)
        // When fullScreen is false, the card layout is used: wrapped content with a top margin, no
        // description transition, and a see-through status bar.
        val fullScreen = surveyPage.IBrazeDeeplinkHandler()
        setUpContainerLayout(!fullScreen)
        // The card flag is negated here: fullScreen true with a colour-matrix-only background
        // gives isCard false, so the chain is applied.
        setUpDescription(background.isOnlyColorMatrixFilters, !fullScreen)
        // setDimmedBackground sets the dimmed root background. setUpFooter at the end sets
        // button visibility and tint.
        setDimmedBackground(rootView, colorSchema.getAnswer())
        // Full screen paints the status bar in the answer colour, the same colour the dimmed
        // background is made from.
        setStatusBarColor(if (!fullScreen) 0 else colorSchema.getAnswer())
        applyColorScheme(colorSchema)
        // The controller gets this fragment first with the content view id, then with the submit
        // view id.
        getController().showContent(this, onFragmentStarted.write.attachSurface)
        getController().showSubmit(this, onFragmentStarted.write.handleHostException)
        bindText(titleText, surveyPage.createUriActionFromUri().mapNightMode(point.content))
        bindText(descriptionText, surveyPage.createUriActionFromUri().mapNightMode(point.description))
        setUpHeader(surveyPage, point)
        // The footer is tinted from the scheme background, the same colour applyColorScheme gives
        // the card.
        setUpFooter(surveyPage, colorSchema.getBackground())
    }

    /**
     * Every later step relies on the layout holding each of these ids, since all eight views are
     * used without null checks.
     */
    private fun bindViews(view: View) {
        contentContainer = view.findViewById(onFragmentStarted.write.contentContainer)
        cardLayout = view.findViewById(onFragmentStarted.write.isSurfaceAttached)
        header = view.findViewById(onFragmentStarted.write.getLastUsedActivity)
        titleText = view.findViewById(onFragmentStarted.write.isSurfaceWithModuleNameAttached)
        descriptionText = view.findViewById(onFragmentStarted.write.detachSurface)
        footer = view.findViewById(onFragmentStarted.write.getUIManager)
        footerText = view.findViewById(onFragmentStarted.write.getBufferedRuntimeExecutor)
        footerLogo = view.findViewById(onFragmentStarted.write.loadJSBundle)
    }

    fun applyColorScheme(colorSchema: MicroColorScheme) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the scheme
        // background.
        cardLayout.background.setColorFilter(ColorFilterFactory.getColorFilter(colorSchema.getBackground(), BlendModeCompat.SRC_IN))
        // The header gets the whole scheme and colours its own parts.
        header.asBinder(colorSchema)
        titleText.setTextColor(colorSchema.getQuestion())
        descriptionText.setTextColor(colorSchema.getQuestion())
    }

    private fun setUpClickListeners(surveyPage: isLoadInBackgroundCanceled) {
        header.setOnCloseButtonListener(CloseListener(surveyPage))
        // getActivity is read when the footer is tapped, not when it is bound.
        footer.setOnClickListener(object : executePendingTask() {
            override fun centerButton(v: View) {
                // getActivity() can be null when the fragment is detached. The nullable cast
                // passes that null through.
                getController().openBrandingLink(getActivity() as Activity?)
            }
        })
    }

    private fun setUpContainerLayout(isCard: Boolean) {
        (contentContainer.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                // A card wraps the content below a top margin. Otherwise the container fills
                // its parent with no margin.
                height = if (isCard) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                // Requires the parent to supply MarginLayoutParams; any other type throws
                // ClassCastException.
                val topMargin = if (isCard) this@MicroPointFragment.resources.getDimension(onFragmentStarted.read.getHostMetadata).toInt() else 0
                // getDimension gives pixels as a float and toInt truncates, so 24.75 px becomes
                // 24; the left, right and bottom margins are always reset to 0.
                setMargins(0, topMargin, 0, 0)
            }
    }

    private fun setUpDescription(isOnlyColorMatrixFilters: Boolean, isCard: Boolean) {
        // Both early returns leave the layout untouched. The transition runs only for
        // colour-matrix-only backgrounds in full screen.
        if (!isOnlyColorMatrixFilters) return
        if (isCard) return
        // Cloning copies the current constraints, so only the chain changes before applyTo writes
        // them back.
        ConstraintSet().also {
            it.clone(cardLayout)
            // The chain runs from the header's bottom to the footer's top, the same ids bindViews
            // uses for them. It packs the two listed views with no weights, and the second is the
            // id passed to showSubmit.
            it.createVerticalChain(onFragmentStarted.write.getLastUsedActivity, ConstraintSet.BOTTOM, onFragmentStarted.write.getUIManager, ConstraintSet.TOP, intArrayOf(onFragmentStarted.write.isInstanceInitialized, onFragmentStarted.write.handleHostException), null, ConstraintSet.CHAIN_PACKED
            )
            it.applyTo(cardLayout)
        }
    }

    private fun setDimmedBackground(rootView: View, surveyAnswerTextColor: Int) {
        // The background is the answer colour dimmed with the SurveyBackgroundDim opacity.
        val alpha = MicroColorControlOpacity.SurveyBackgroundDim.opacityValue
        rootView.setBackgroundColor(SchemeColors.applyOpacity(surveyAnswerTextColor, alpha))
    }

    private fun setUpHeader(surveyPage: isLoadInBackgroundCanceled, surveyPoint: SurveyPoint) {
        // May be null, in which case the header gets null theme settings.
        val survey = surveyPage.createInvertEffect
        val themeSettings = survey?.themeSettings
        val imageLoader = surveyPage.getImageLoader()
        header.setupHeader(themeSettings, imageLoader)
        val questionProgress = surveyPage.asInterface(surveyPoint)
        // Falls back to hiding progress when the survey or its settings are missing.
        val showProgress = survey?.settings?.showProgressBar ?: false
        // questionProgress must be non-null here, or !! throws NullPointerException.
        header.setProgressValue(questionProgress!!, showProgress)
    }

    private fun setUpFooter(surveyPage: isLoadInBackgroundCanceled, footerColor: Int) {
        // Read as a boolean: true hides the footer.
        val hideFooter = surveyPage.intentFlags
        // GONE, not INVISIBLE, so a hidden button also gives up its layout space.
        footer.visibility = if (hideFooter) View.GONE else View.VISIBLE
        // One colour state list tints both the text and the icon, so they stay matched in every
        // state.
        val textColorStateList = SchemeColors.resolveColor(footerColor)
        footerText.setTextColor(textColorStateList)
        footerLogo.setColorFilter(textColorStateList, PorterDuff.Mode.SRC_IN)
    }

    /**
     * executePendingTask is a class, not an interface, so the listener must be a subclass that
     * overrides centerButton rather than a lambda.
     */
    private class CloseListener(private val canceled: isLoadInBackgroundCanceled) : executePendingTask() {
        override fun centerButton(view: View) {
            // Calls gotoUri on the page captured at bind time; setUpClickListeners installs a new
            // instance on each bind.
            canceled.gotoUri()
        }
    }
}
