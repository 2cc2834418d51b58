package app;

/** Resource ids under the name that this package's screens use. */
public final class R {
    public static final class layout {
        public static int nps_answer_item = com.landeno.R.layout.nps_answer_item;
        public static int nps_scaled_answer_item = com.landeno.R.layout.nps_scaled_answer_item;
    }

    public static final class id {
        public static int nps_answer_text = com.landeno.R.id.nps_answer_text;
        public static int nps_scaled_answer_text = com.landeno.R.id.nps_scaled_answer_text;
    }
}
