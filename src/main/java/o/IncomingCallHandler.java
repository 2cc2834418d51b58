/*
 * Adds no behaviour of its own to CheckableImageButton; it only offers the Context constructor
 * inside package o.
 */
package o;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The icon button of an ActionButtonHost, which that host's per-type ActionButtonBase delegates
 * decorate.
 */
class IncomingCallHandler extends CheckableImageButton {
    IncomingCallHandler(Context context) {
        super(context);
    }
}
