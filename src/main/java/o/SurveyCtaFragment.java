/*
 * Shows a survey call-to-action button. newInstance stores the survey point and button text in the
 * arguments Bundle; onCreateView inflates the layout and makes a click open the point's link;
 * onViewCreated sets the button label. Theming requires a ClassicColorScheme and an existing view,
 * because the button is looked up through getView.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

public class SurveyCtaFragment extends CtaFragment
{
    @Override
    protected void applyTheme(final ColorScheme colorScheme) {
        // A scheme that is not a ClassicColorScheme throws ClassCastException.
        this.applyColorScheme((ClassicColorScheme)colorScheme);
    }
    
    public static SurveyCtaFragment newInstance(final SurveyCtaSurveyPoint surveyCtaSurveyPoint, final String buttonText) {
        final Bundle arguments = new Bundle();
        // The keys "cta_point" and "message" must match the ones read back in the click handler
        // and in onViewCreated.
        arguments.putParcelable("cta_point", surveyCtaSurveyPoint);
        arguments.putString("message", buttonText);
        final SurveyCtaFragment surveyCtaFragment = new SurveyCtaFragment();
        surveyCtaFragment.setArguments(arguments);
        return surveyCtaFragment;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.survey_cta_fragment, viewGroup, false);
        inflate.findViewById(R.id.cta_button).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(final View view) {
                // The point is read from the arguments at click time instead of being captured
                // when the view is created.
                final SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint)SurveyCtaFragment.this.getArguments().getParcelable("cta_point");
                SurveyCtaFragment.this.openLink(surveyCtaSurveyPoint, true);
            }
        });
        return inflate;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // The stored button text is passed to resolveButtonText as the fallback, including null.
        super.onViewCreated(view, bundle);
        ((TextView)view.findViewById(R.id.cta_button)).setText(this.resolveButtonText((SurveyCtaSurveyPoint)this.getArguments().getParcelable("cta_point"), this.getArguments().getString("message")));
    }
    
    protected void applyColorScheme(final ClassicColorScheme classicColorScheme) {
        // getView is null before onCreateView and after the view is destroyed, so calling this
        // then throws NullPointerException.
        final TextView textView = this.getView().findViewById(R.id.cta_button);
        textView.setTextColor(classicColorScheme.getTextAccent());
        // The background is built from the scheme, and requireContext throws if the fragment is
        // not attached.
        textView.setBackground(SchemeDrawables.createClassicDrawable(this.requireContext(), classicColorScheme));
    }
}
