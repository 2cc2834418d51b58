/*
 * Layout parameters built from a Context that also hold an order key string, set through
 * setOrderKey.
 */
package o;

import android.content.Context;

public class ActionMenuViewLayoutParams extends LocaleManagerCompatApi33Impl {
    private String orderKey;

    public ActionMenuViewLayoutParams(Context context) {
        super(context);
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }
}
