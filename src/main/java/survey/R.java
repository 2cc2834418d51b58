package survey;

/** Resource ids under the name that this package's screens use. */
public final class R {
    public static final class layout {
        public static int fragment_survey_point = com.landeno.R.layout.fragment_micro_survey_point;
        public static int survey_point_item = com.landeno.R.layout.survey_point_item;
    }

    public static final class id {
        public static int survey_point_answers = com.landeno.R.id.survey_point_answers;
        public static int survey_point_text = com.landeno.R.id.survey_point_text;
    }
}
