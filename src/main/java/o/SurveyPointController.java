/*
 * Base controller for one survey point. attach places and binds a point fragment in the host
 * activity, and showContent and showSubmit add the content and submit child fragments with this
 * controller as their listener. On submit, the answers of the valid content fragment become a
 * subclass-built AnswerSubmission, which is sent to the shared SurveySession. The submitEnabled
 * value links the two fragments: setSubmitEnabled updates it and the submit fragment observes it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.lang.ref.WeakReference;
import java.util.List;

import app.BrandingLinkBuilder;
import app.SurveyScreen;

public abstract class SurveyPointController<T extends SurveyPoint> implements SubmitListener, SubmitStateListener, SurveyScreen<T> {
    protected final T item;
    protected final SurveySession session;
    private final SurveyStyleRepository styleRepository;
    /**
     * Held weakly so the controller never keeps a discarded fragment alive. It stays null until
     * showContent runs.
     */
    private WeakReference<ContentFragment> contentFragment;
    /**
     * Seeded from the point settings' default and shared with the submit fragment.
     */
    protected final ObservableValue<Boolean> submitEnabled = new ObservableValue<>();
    protected final SurveyFragmentFactory fragmentFactory;

    public abstract PointSettings getPointSettings();

    protected abstract AnswerSubmission createSubmission(SurveyAnswer surveyAnswer, List<SurveyAnswer> list);

    protected ContentFragment createContentFragment() {
        return new DefaultContentFragment();
    }

    public SurveyPointController(T item, SurveySession session) {
        this.item = item;
        this.session = session;
        this.fragmentFactory = session.getFragmentFactory();
        this.styleRepository = session.getStyleRepository();
        this.submitEnabled.setValue(getPointSettings().submitEnabledByDefault);
    }

    protected SubmitFragment createSubmitFragment(Context context) {
        String submitText = getSubmitText(context);
        return this.fragmentFactory.createSubmitFragment(submitText, shouldShowSubmitButton(), null);
    }

    @Override
    public void onSubmit(SurveyAnswer surveyAnswer) {
        // Nothing is submitted unless the content fragment is still alive and reports itself
        // valid.
        ContentFragment fragment = this.contentFragment.get();
        if (fragment == null) {
            return;
        }
        if (!fragment.isValid()) {
            return;
        }
        // The subclass decides how the tapped answer and the fragment's answers combine into one
        // submission.
        this.session.submitAnswer(createSubmission(surveyAnswer, fragment.getAnswers()), this.item);
    }

    public void applyStyle(Activity activity) {
        if (activity == null) {
            return;
        }
        Survey survey = this.session.getSurvey();
        // No survey or no id means no style, since styles are looked up by survey id.
        if (survey != null && survey.getId() != null) {
            SurveyStyler.applyStyle(activity, this.styleRepository.getStyle(survey.getId()));
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        this.submitEnabled.setValue(enabled);
    }

    // Reuses the point fragment tagged with the point id, or adds a new one
    public void attach(SurveyHostActivity activity) {
        // The point id is the tag, e.g. 42 gives "42", so an existing point fragment is rebound
        // rather than duplicated.
        String tag = "" + this.item.getId();
        PointFragment pointFragment = (PointFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (pointFragment == null) {
            pointFragment = this.fragmentFactory.createPointFragment();
            new ManagerTransaction(activity.getSupportFragmentManager()).setCustomAnimations(R.anim.survey_point_enter, R.anim.survey_point_exit, R.anim.survey_point_enter, R.anim.survey_point_exit).replace(R.id.survey_point_container, pointFragment, tag).commit();
        }
        pointFragment.bind(this);
    }

    void showContent(PointFragment pointFragment, int containerId) {
        // A new content fragment is built on every call but discarded if one tagged, say,
        // "content42" already exists. The listeners go to whichever instance is kept.
        ContentFragment fragment = findOrAddFragment(pointFragment, createContentFragment(), containerId, "content" + this.item.getId());
        fragment.setSubmitStateListener(this);
        fragment.setSubmitListener(this);
        this.contentFragment = new WeakReference<>(fragment);
    }

    void showSubmit(PointFragment pointFragment, int containerId) {
        SubmitFragment fragment = findOrAddFragment(pointFragment, createSubmitFragment(pointFragment.getContext()), containerId, "submit" + this.item.getId());
        fragment.setSubmitListener(this);
        fragment.observeSubmitEnabled(this.submitEnabled);
    }

    /**
     * The cast is unchecked and assumes any fragment under tag is an F. Because commit is
     * asynchronous, a new fragment is not yet attached when this returns.
     */
    private <F extends Fragment> F findOrAddFragment(PointFragment pointFragment, F fragment, int containerId, String tag) {
        Fragment existing = pointFragment.getChildFragmentManager().findFragmentByTag(tag);
        if (existing == null) {
            pointFragment.getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.survey_content_fade, R.anim.survey_content_fade).replace(containerId, fragment, tag).commit();
            return fragment;
        }
        return (F) existing;
    }

    protected String getSubmitText(Context context) {
        String submitText = this.session.getSubmitText();
        // Null or empty session text falls back to the default string resource.
        if (submitText == null || submitText.isEmpty()) {
            return context.getString(R.string.survey_submit_default);
        }
        return submitText;
    }

    @Override
    public isLoadInBackgroundCanceled getPage() {
        return new isLoadInBackgroundCanceled(this.session);
    }

    @Override
    public loadInBackground getBackground() {
        // Passes only whether the item is a SurveyCtaSurveyPoint.
        return new loadInBackground(this.item instanceof SurveyCtaSurveyPoint);
    }

    /** Opens the link of the survey's branding (the frame's footer), tagged with the app that shows it. */
    public void openBrandingLink(Activity activity) {
        // A null activity is ignored, and the URL is rebuilt on each call.
        if (activity != null) {
            String url = new BrandingLinkBuilder().buildBrandingUrl(activity.getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    protected boolean shouldShowSubmitButton() {
        // Overridable; createSubmitFragment reads it when building the submit fragment.
        return this.session.shouldShowSubmitButton();
    }
}
