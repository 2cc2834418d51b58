/*
 * Keeps the WebSettings it wraps for subclasses, which decide how each of the three settings is
 * applied to it.
 */
package o;

import android.webkit.WebSettings;

/** Adapter that applies the compat WebView settings (locales, force-dark, payment request). */
public abstract class PointerCaptureDelegate {
    protected final WebSettings settings;

    protected PointerCaptureDelegate(WebSettings settings) {
        this.settings = settings;
    }

    public abstract void setConfigurationLocales(int value);

    public abstract void setForceDark(int value);

    public abstract void setPaymentRequestEnabled(boolean enabled);
}
