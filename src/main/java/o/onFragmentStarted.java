/*
 * Every field copies the like-named field of R, grouped in nested classes by kind: attributes,
 * colours, dimensions, layouts, view ids and styleables. The same field name can appear in more
 * than one nested class for different resources, so always qualify it by its class.
 */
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
        /**
         * These are the text field's accent, error and text colours;
         * r8lambdatyZjcENosUK5UbQNP3TpP93kao here is the text colour, not the divider it names in
         * read and write.
         */
        public static final int r8lambdanJr3cIOxiZQfXE75TgFYc9wUvOQ = R.color.survey_text_field_accent;
        public static final int r8lambdalcqLDGefX1myvxiHdkL1sph7Yso = R.color.survey_text_field_error;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.color.survey_text_field_text;
    }

    /** Dimensions. */
    public static final class read {
        /**
         * The text field divider's size when focused and when not, then the micro card's top
         * margin.
         */
        public static final int r8lambdauso21_D6dCZdcfJomVD56kdG4c = R.dimen.survey_text_field_divider_focused;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.dimen.survey_text_field_divider;
        public static final int getHostMetadata = R.dimen.survey_micro_card_top_margin;
    }

    /** Layouts. */
    public static final class IconCompatParcelizer {
        /**
         * One layout each for the text field, the classic NPS scale, an NPS answer item, an answer
         * row and the micro frame fragment.
         */
        public static final int libreactnative_so = R.layout.survey_text_field;
        public static final int r8lambdazkfRVOZ4Y4DQ0ROxvP_5t6tQ1uM = R.layout.survey_nps_classic;
        public static final int OpenSourceMergedSoMapping = R.layout.nps_answer_item;
        public static final int survey_answer_row = R.layout.survey_answer_row;
        public static final int fragmentLayout = R.layout.fragment_micro_frame;
    }

    /** View ids. */
    public static final class write {
        /**
         * The text field's three views; the divider id shares its field name with the divider size
         * in read.
         */
        public static final int getConstantsForViewManager = R.id.survey_text_field_label;
        public static final int getDefaultEventTypes = R.id.survey_text_field_input;
        public static final int r8lambdatyZjcENosUK5UbQNP3TpP93kao = R.id.survey_text_field_divider;
        /**
         * NPS ids and answer-row ids are interleaved here, so read each right-hand side rather
         * than guessing from a field's neighbours.
         */
        public static final int moveToOnHostPause = R.id.nps_text_left;
        public static final int resumeReactContextIfHostResumed = R.id.answer_row_radio;
        public static final int moveToOnHostDestroy = R.id.answer_row_text;
        public static final int ReactHostInspectorTarget = R.id.nps_answer_text;
        public static final int r8lambdafzm4eK8WR2OqfbqFNQrURTwro = R.id.nps_text_right;
        /**
         * Eleven option ids in field order, from option 0 in moveToOnHostResume to option 10 in
         * createWithView.
         */
        public static final int moveToOnHostResume = R.id.nps_option_0;
        public static final int lambdaclear0 = R.id.nps_option_1;
        public static final int getPixelDensity = R.id.nps_option_2;
        public static final int attach = R.id.nps_option_3;
        public static final int doRTLSwap = R.id.nps_option_4;
        public static final int updateInitProps = R.id.nps_option_5;
        public static final int isAttached = R.id.nps_option_6;
        public static final int getSurfaceHandler = R.id.nps_option_7;
        public static final int attachView = R.id.nps_option_8;
        public static final int updateLayoutSpecs = R.id.nps_option_9;
        public static final int createWithView = R.id.nps_option_10;
        /**
         * The micro frame's card, body, header, main, intro and footer views are mixed in with the
         * point's question, content and submit views.
         */
        public static final int contentContainer = R.id.micro_frame_card;
        public static final int isSurfaceAttached = R.id.micro_frame_body;
        public static final int getLastUsedActivity = R.id.micro_frame_header;
        public static final int isInstanceInitialized = R.id.micro_frame_main;
        public static final int isSurfaceWithModuleNameAttached = R.id.point_question;
        public static final int detachSurface = R.id.micro_frame_intro;
        public static final int attachSurface = R.id.point_content;
        public static final int handleHostException = R.id.point_submit;
        public static final int getUIManager = R.id.micro_frame_footer;
        public static final int getBufferedRuntimeExecutor = R.id.micro_frame_footer_text;
        public static final int loadJSBundle = R.id.micro_frame_footer_logo;
    }

    /** Styleables. */
    public static final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver {
        /**
         * An int array for the survey text field; the three ints after it are named for its label,
         * text and focused entries.
         */
        public static final int[] ensureBorderDrawable = R.styleable.SurveyTextField;
        public static final int ensureCompositeBackgroundDrawable = R.styleable.SurveyTextField_surveyFieldLabel;
        public static final int ensureCSSBackground = R.styleable.SurveyTextField_surveyFieldText;
        public static final int ensureBackgroundDrawable = R.styleable.SurveyTextField_surveyFieldFocused;
    }
}
