package o;

import android.view.View;

class HiddenApiViewBoundsUtils extends ViewBoundsUtils {

    // Cleared once the hidden View method turns out to be missing.
    private static boolean tryHiddenSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
    }
}
