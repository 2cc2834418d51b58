package o;

import com.landeno.R;

/** The survey screens' resources under the renamed R class that they use. */
public final class onFragmentStarted {
    /** Attributes. */
    public static final class RemoteActionCompatParcelizer {
        public static final int r8lambdamieUbXrcc1QeV4P0ZwiU_L8pPiI = R.attr.surveyTextFieldStyle;
    }

    /** Colours. */
    public static final class asBinder {
        public static final int r8lambdanJr3cIOxiZQfXE75TgFYc9wUvOQ = R.color.survey_text_field_accent;
        public static final int r8lambdalcqLDGefX1myvxiHdkL1sph7Yso = R.color.survey_text_field_error;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.color.survey_text_field_text;
    }

    /** Dimensions. */
    public static final class read {
        public static final int r8lambdauso21_D6dCZdcfJomVD56kdG4c = R.dimen.survey_text_field_divider_focused;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.dimen.survey_text_field_divider;
    }

    /** Layouts. */
    public static final class IconCompatParcelizer {
        public static final int libreactnative_so = R.layout.survey_text_field;
    }

    /** View ids. */
    public static final class write {
        public static final int getConstantsForViewManager = R.id.survey_text_field_label;
        public static final int getDefaultEventTypes = R.id.survey_text_field_input;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.id.survey_text_field_divider;
    }

    /** Styleables. */
    public static final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver {
        public static final int[] ensureBorderDrawable = R.styleable.SurveyTextField;
        public static final int ensureCompositeBackgroundDrawable = R.styleable.SurveyTextField_surveyFieldLabel;
        public static final int ensureCSSBackground = R.styleable.SurveyTextField_surveyFieldText;
        public static final int ensureBackgroundDrawable = R.styleable.SurveyTextField_surveyFieldFocused;
    }
}
