package core;

/** Resource ids under the name that this package's screens use. */
public final class R {
    public static final class layout {
        public static int fragment_micro_cta_submit = com.landeno.R.layout.fragment_micro_cta_submit;
    }

    public static final class id {
        public static int closeActionButton = com.landeno.R.id.closeActionButton;
        public static int surveyFooterLogoUnderline = com.landeno.R.id.surveyFooterLogoUnderline;
    }
}
