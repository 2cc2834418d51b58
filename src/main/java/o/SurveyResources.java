/*
 * Mirrors four generated resource ids in nested classes named like R's.
 */
package o;

/** Resource ids under the name that the shape answer list uses. */
public final class SurveyResources {
    public static final class layout {
        /**
         * These fields are static but not final; their values are copied from com.landeno.R when
         * the nested class initializes.
         */
        public static int item_shape_answer = com.landeno.R.layout.item_shape_answer;
    }

    public static final class id {
        public static int shape_answer_container = com.landeno.R.id.shape_answer_container;
        public static int shape_answer_image = com.landeno.R.id.shape_answer_image;
        public static int shape_answer_text = com.landeno.R.id.shape_answer_text;
    }
}
