/*
 * Lays out an eleven-option score screen and sends the tapped score on. newInstance stores the
 * survey point in the arguments, and onCreateView inflates the layout and gathers the two end
 * labels and the option views in score order. onViewCreated reads the point back, fills the labels
 * from its settings and wires the option taps. read and applyScheme colour the options, labels and
 * background, and they need the views from onCreateView to exist first. A tap builds a
 * SurveyAnswer carrying the index and hands it to createOpacityEffectdefault.read.
 */
package o;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment showing an NPS question as eleven option views; tapping one submits its index as the
 * answer.
 */
public class ClassicNpsFragment extends AudioAttributesImplApi21Parcelizer {
    /**
     * Null until onCreateView assigns it, so applyScheme or setupOptionClickListeners run earlier
     * throws NullPointerException; Arrays.asList makes the list fixed-size.
     */
    private List<TextView> npsOptions;
    /**
     * The end labels get their text from the survey point's settings and their colour from
     * applyScheme.
     */
    private TextView npsTextLeft;
    private TextView npsTextRight;
    /**
     * Read from the arguments in onViewCreated; it stays null when they lack it, and the labels
     * then keep whatever text the layout gave them.
     */
    private SurveyNpsSurveyPoint surveyPoint;

    @Override
    protected void read(ColorScheme colorScheme) {
        // Assumes a ClassicColorScheme; any other ColorScheme subtype throws ClassCastException
        // here.
        applyScheme((ClassicColorScheme) colorScheme);
    }

    /**
     * The survey point travels in the arguments Bundle under "SURVEY_POINT" so that onViewCreated
     * can read it back.
     */
    public static ClassicNpsFragment newInstance(SurveyNpsSurveyPoint surveyNpsSurveyPoint) {
        // The system restores arguments when it re-creates the fragment, so the point is read back
        // from there rather than kept in a constructor field.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SURVEY_POINT", surveyNpsSurveyPoint);
        ClassicNpsFragment npsQuestionFragment = new ClassicNpsFragment();
        npsQuestionFragment.setArguments(bundle);
        return npsQuestionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false: the fragment host attaches the returned view, and viewGroup only
        // supplies layout parameters.
        View view = layoutInflater.inflate(onFragmentStarted.IconCompatParcelizer.r8lambdazkfRVOZ4Y4DQ0ROxvP_5t6tQ1uM, viewGroup, false);
        this.npsTextLeft = view.findViewById(onFragmentStarted.write.moveToOnHostPause);
        this.npsTextRight = view.findViewById(onFragmentStarted.write.r8lambdafzm4eK8WR2OqfbqFNQrURTwro);
        // List order defines the score: the view at position i submits i, so the first submits "0"
        // and the last "10".
        this.npsOptions = Arrays.asList((TextView) view.findViewById(onFragmentStarted.write.moveToOnHostResume), (TextView) view.findViewById(onFragmentStarted.write.lambdaclear0), (TextView) view.findViewById(onFragmentStarted.write.getPixelDensity), (TextView) view.findViewById(onFragmentStarted.write.attach), (TextView) view.findViewById(onFragmentStarted.write.doRTLSwap), (TextView) view.findViewById(onFragmentStarted.write.updateInitProps), (TextView) view.findViewById(onFragmentStarted.write.isAttached), (TextView) view.findViewById(onFragmentStarted.write.getSurfaceHandler), (TextView) view.findViewById(onFragmentStarted.write.attachView), (TextView) view.findViewById(onFragmentStarted.write.updateLayoutSpecs), (TextView) view.findViewById(onFragmentStarted.write.createWithView));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments is null for an instance made without newInstance, and surveyPoint then
        // stays null.
        if (getArguments() != null) {
            this.surveyPoint = (SurveyNpsSurveyPoint) getArguments().getParcelable("SURVEY_POINT");
        }
        // Labels are set only when a survey point arrived; option listeners are attached
        // regardless.
        if (this.surveyPoint != null) {
            SurveyNpsPointSettings settings = this.surveyPoint.getSettings();
            // The point must carry settings; a null one throws NullPointerException here.
            this.npsTextLeft.setText(settings.getTextOnTheLeft());
            this.npsTextRight.setText(settings.getTextOnTheRight());
        }
        setupOptionClickListeners();
    }

    protected void applyScheme(ClassicColorScheme classicColorScheme) {
        // A new drawable is made on each call, so applying another scheme leaves drawables set
        // earlier untouched.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // OVAL gives round option backgrounds.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(classicColorScheme.getAccent());
        for (TextView textView : this.npsOptions) {
            // One drawable instance is shared by all options, so changing it later changes every
            // option.
            textView.setBackground(gradientDrawable);
            textView.setTextColor(classicColorScheme.getTextAccent());
        }
        // Needs the created view; npsOptions and the labels are likewise only assigned in
        // onCreateView.
        getView().setBackgroundColor(classicColorScheme.getBackgroundSecondary());
        this.npsTextLeft.setTextColor(classicColorScheme.getTextSecondary());
        this.npsTextRight.setTextColor(classicColorScheme.getTextSecondary());
    }

    private void setupOptionClickListeners() {
        // Runs on every onViewCreated, replacing any listener each option had before.
        for (int i = 0; i < this.npsOptions.size(); i++) {
            // Copied into a final local so each listener captures its own index rather than the
            // loop variable.
            final int optionIndex = i;
            // centerButton is what runs on the tap here, and it forwards straight to submitAnswer.
            this.npsOptions.get(i).setOnClickListener(new executePendingTask() {
                @Override // o.executePendingTask
                public void centerButton(View view) {
                    ClassicNpsFragment.this.submitAnswer(optionIndex);
                }
            });
        }
    }

    private void submitAnswer(int i) {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        // The index is sent as text in both content and answer, e.g. the fifth option yields "4".
        surveyAnswer.content = Integer.toString(i);
        surveyAnswer.answer = surveyAnswer.content;
        // The score is the answer id too, as on the micro screen.
        surveyAnswer.answerId = (long) i;
        // Every tap builds and submits a new answer, so tapping twice submits twice.
        createOpacityEffectdefault.read(surveyAnswer);
    }
}
