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

class onLoadInBackground : dataToString<MicroColorScheme>() {

    private lateinit var haveMissedFeedback: onRetainNonConfigurationInstance
    private lateinit var isIssueAnswered: onNavigationItemSelected
    private lateinit var isReset: isReset
    private lateinit var setOnClickListener: TextView
    private lateinit var setShowEffectiveSmallIcon: TextView
    private lateinit var setVisibility: onNavigationItemSelected
    private lateinit var setVisibility1: TextView
    private lateinit var setCornerRadius: ImageView

    /**
     * attachToRoot is false because the caller adds the returned view. Attaching it here would add
     * it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(onFragmentStarted.IconCompatParcelizer.fragmentLayout, container, false)

    override fun asBinder(view: View, canceled: isLoadInBackgroundCanceled, background: loadInBackground, scheme: MicroColorScheme) {
        onTransact(view, canceled, background, scheme)
    }

    /**
     * falseAction must run first. Every later step reads the lateinit views it assigns, and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    fun onTransact(rootView: View, onRatingChangedListener: isLoadInBackgroundCanceled, ratingBarColorChangeLiveData: loadInBackground, colorSchema: MicroColorScheme) {
        falseAction(rootView)
        setFontSize(onRatingChangedListener)
        // When read is false, the star layout is used: wrapped content with a top margin, no
        // description transition, and a see-through status bar.
        val read = onRatingChangedListener.IBrazeDeeplinkHandler()
        setCornerRadius(!read)
        setUpDescription(ratingBarColorChangeLiveData.isOnlyColorMatrixFilters, !read)
        // This (View, Int) overload sets the dimmed root background. The one at the end sets
        // button visibility and tint.
        setOnClickListener(rootView, colorSchema.getAnswer())
        setStatusBarColor(if (!read) 0 else colorSchema.getAnswer())
        this.read(colorSchema)
        getController().showContent(this, onFragmentStarted.write.attachSurface)
        getController().showSubmit(this, onFragmentStarted.write.handleHostException)
        bindText(setShowEffectiveSmallIcon, onRatingChangedListener.createUriActionFromUri().mapNightMode(point.content))
        bindText(setOnClickListener, onRatingChangedListener.createUriActionFromUri().mapNightMode(point.description))
        setUpIcon(onRatingChangedListener, point)
        setOnClickListener(onRatingChangedListener, colorSchema.getBackground())
    }

    private fun falseAction(view: View) {
        haveMissedFeedback = view.findViewById(onFragmentStarted.write.contentContainer)
        isIssueAnswered = view.findViewById(onFragmentStarted.write.isSurfaceAttached)
        isReset = view.findViewById(onFragmentStarted.write.getLastUsedActivity)
        setShowEffectiveSmallIcon = view.findViewById(onFragmentStarted.write.isSurfaceWithModuleNameAttached)
        setOnClickListener = view.findViewById(onFragmentStarted.write.detachSurface)
        setVisibility = view.findViewById(onFragmentStarted.write.getUIManager)
        setVisibility1 = view.findViewById(onFragmentStarted.write.getBufferedRuntimeExecutor)
        setCornerRadius = view.findViewById(onFragmentStarted.write.loadJSBundle)
    }

    fun read(colorSchema: MicroColorScheme) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the scheme
        // background.
        isIssueAnswered.background.setColorFilter(ColorFilterFactory.getColorFilter(colorSchema.getBackground(), BlendModeCompat.SRC_IN))
        isReset.asBinder(colorSchema)
        setShowEffectiveSmallIcon.setTextColor(colorSchema.getQuestion())
        setOnClickListener.setTextColor(colorSchema.getQuestion())
    }

    private fun setFontSize(onRatingChangedListener: isLoadInBackgroundCanceled) {
        isReset.setOnCloseButtonListener(CloseListener(onRatingChangedListener))
        setVisibility.setOnClickListener(object : executePendingTask() {
            override fun centerButton(v: View) {
                // getActivity() can be null when the fragment is detached. The nullable cast
                // passes that null through.
                getController().MediaDescriptionCompat(getActivity() as Activity?)
            }
        })
    }

    private fun setCornerRadius(isStarsRating: Boolean) {
        (haveMissedFeedback.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                // Star rating wraps the content below a top margin. Otherwise the container fills
                // its parent with no margin.
                height = if (isStarsRating) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                // Requires the parent to supply MarginLayoutParams; any other type throws
                // ClassCastException.
                val topMargin = if (isStarsRating) this@onLoadInBackground.resources.getDimension(onFragmentStarted.read.getHostMetadata).toInt() else 0
                setMargins(0, topMargin, 0, 0)
            }
    }

    private fun setUpDescription(isOnlyColorMatrixFilters: Boolean, descriptionWithStarsVisible: Boolean) {
        // Both early returns leave the layout untouched. The transition runs only for
        // colour-matrix-only backgrounds without stars.
        if (!isOnlyColorMatrixFilters) return
        if (descriptionWithStarsVisible) return
        ConstraintSet().also {
            it.clone(isIssueAnswered)
            it.createVerticalChain(onFragmentStarted.write.getLastUsedActivity, 4, onFragmentStarted.write.getUIManager, 3, intArrayOf(onFragmentStarted.write.isInstanceInitialized, onFragmentStarted.write.handleHostException), null, 2
            )
            it.applyTo(isIssueAnswered)
        }
    }

    private fun setOnClickListener(rootView: View, surveyAnswerTextColor: Int) {
        // The background is the answer colour dimmed with the SurveyBackgroundDim opacity.
        val alpha = MicroColorControlOpacity.SurveyBackgroundDim.opacityValue
        rootView.setBackgroundColor(SchemeColors.applyOpacity(surveyAnswerTextColor, alpha))
    }

    private fun setUpIcon(onRatingChangedListener: isLoadInBackgroundCanceled, cancelButtonColor: SurveyPoint) {
        val survey = onRatingChangedListener.createInvertEffect
        val themeSettings = survey?.themeSettings
        val imageLoader = onRatingChangedListener.getImageLoader()
        isReset.setupHeader(themeSettings, imageLoader)
        val questionProgress = onRatingChangedListener.asInterface(cancelButtonColor)
        // Falls back to hiding progress when the survey or its settings are missing.
        val showProgress = survey?.settings?.showProgressBar ?: false
        // questionProgress must be non-null here, or !! throws NullPointerException.
        isReset.setProgressValue(questionProgress!!, showProgress)
    }

    private fun setOnClickListener(onRatingChangedListener: isLoadInBackgroundCanceled, surveyAnswerTextColor: Int) {
        val visibility = onRatingChangedListener.intentFlags
        // GONE, not INVISIBLE, so a hidden button also gives up its layout space.
        setVisibility.visibility = if (visibility) View.GONE else View.VISIBLE
        // One colour state list tints both the text and the icon, so they stay matched in every
        // state.
        val textColorStateList = SchemeColors.resolveColor(surveyAnswerTextColor)
        setVisibility1.setTextColor(textColorStateList)
        setCornerRadius.setColorFilter(textColorStateList, PorterDuff.Mode.SRC_IN)
    }

    private class CloseListener(private val canceled: isLoadInBackgroundCanceled) : executePendingTask() {
        override fun centerButton(view: View) {
            canceled.gotoUri()
        }
    }
}
