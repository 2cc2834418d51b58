package app;

/** Resource ids under the name that this package's screens use. */
public final class R {
    public static final class layout {
        public static int fragment_smiley_scale = com.landeno.R.layout.fragment_smiley_scale;
        public static int fragment_survey_form = com.landeno.R.layout.fragment_survey_form;
        public static int fragment_micro_date_question = com.landeno.R.layout.fragment_micro_date_question;
        public static int fragment_point_answers = com.landeno.R.layout.fragment_point_answers;
        public static int item_point_answer = com.landeno.R.layout.item_point_answer;
        public static int nps_answer_item = com.landeno.R.layout.nps_answer_item;
        public static int nps_scaled_answer_item = com.landeno.R.layout.nps_scaled_answer_item;
        public static int micro_single_choice_fragment = com.landeno.R.layout.micro_single_choice_fragment;
    }

    public static final class id {
        public static int answer_container = com.landeno.R.id.answer_container;
        public static int answer_text = com.landeno.R.id.answer_text;
        public static int answer_selection = com.landeno.R.id.answer_selection;
        public static int right_text = com.landeno.R.id.right_text;
        public static int left_text = com.landeno.R.id.left_text;
        public static int face_extremely_happy = com.landeno.R.id.face_extremely_happy;
        public static int face_happy = com.landeno.R.id.face_happy;
        public static int face_neutral = com.landeno.R.id.face_neutral;
        public static int face_unsatisfied = com.landeno.R.id.face_unsatisfied;
        public static int face_extremely_unsatisfied = com.landeno.R.id.face_extremely_unsatisfied;
        public static int survey_form_security_info = com.landeno.R.id.survey_form_security_info;
        public static int survey_form_card = com.landeno.R.id.survey_form_card;
        public static int survey_form_fields = com.landeno.R.id.survey_form_fields;
        public static int date_picker = com.landeno.R.id.date_picker;
        public static int point_answers_list = com.landeno.R.id.point_answers_list;
        public static int point_answer_text = com.landeno.R.id.point_answer_text;
        public static int nps_answer_text = com.landeno.R.id.nps_answer_text;
        public static int nps_scaled_answer_text = com.landeno.R.id.nps_scaled_answer_text;
        public static int common_question_view = com.landeno.R.id.common_question_view;
    }

    public static final class dimen {
        public static int survey_form_checkbox_padding = com.landeno.R.dimen.survey_form_checkbox_padding;
        public static int survey_form_field_spacing = com.landeno.R.dimen.survey_form_field_spacing;
        public static int micro_single_choice_avatar_height = com.landeno.R.dimen.micro_single_choice_avatar_height;
    }

    public static final class string {
        public static int survey_form_required_field_error = com.landeno.R.string.survey_form_required_field_error;
        public static int survey_form_confirmation_required = com.landeno.R.string.survey_form_confirmation_required;
    }

    public static final class style {
        public static int answer_text_default = com.landeno.R.style.answer_text_default;
        public static int answer_text_selected = com.landeno.R.style.answer_text_selected;
    }
}
