package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewHelper {
    static getUnreadConversation create(int i) {
        // 0 and every unknown value both yield setLabel, since createDefault builds one; only 1
        // yields setUnreadConversation.
        return i != 0 ? i != 1 ? createDefault() : new setUnreadConversation() : new setLabel();
    }

    static getUnreadConversation createDefault() {
        return new setLabel();
    }

    static setChoices createChoices() {
        return new setChoices();
    }

    public static void setElevation(View view, float f) {
        Drawable background = view.getBackground();
        // A null background or any other drawable type leaves the view unchanged.
        if (background instanceof NotificationCompatCarExtenderApi29Impl) {
            ((NotificationCompatCarExtenderApi29Impl) background).setElevation(f);
        }
    }

    public static void refreshBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof NotificationCompatCarExtenderApi29Impl) {
            applyBackground(view, (NotificationCompatCarExtenderApi29Impl) background);
        }
    }

    public static void applyBackground(View view, NotificationCompatCarExtenderApi29Impl drawable) {
        // Nothing is applied unless lambda27lambda14 reports true.
        if (drawable.lambda27lambda14()) {
            drawable.Rbool(makeAnswerAction.setToolbarNavigationClickListener(view));
        }
    }
}
