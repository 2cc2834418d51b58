/*
 * Converts compat blend modes for older and newer platforms. toPorterDuffMode serves before API
 * 29, and Api29Impl.toBlendMode serves API 29 and later. Both match by constant name, and a null
 * input gives null.
 */
package app;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import androidx.core.graphics.BlendModeCompat;

/**
 * Maps a BlendModeCompat to the platform's BlendMode (API 29+) or to the PorterDuff mode of the
 * same name; modes that PorterDuff lacks map to null.
 */
final class BlendModeUtils {
    private BlendModeUtils() {
    }

    static PorterDuff.Mode toPorterDuffMode(BlendModeCompat mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            // PorterDuff names these two differently, so they are mapped by hand.
            case PLUS:
                return PorterDuff.Mode.ADD;
            case MODULATE:
                return PorterDuff.Mode.MULTIPLY;
            case CLEAR: case SRC: case DST: case SRC_OVER: case DST_OVER: case SRC_IN: case DST_IN:
            case SRC_OUT: case DST_OUT: case SRC_ATOP: case DST_ATOP: case XOR:
            case SCREEN: case OVERLAY: case DARKEN: case LIGHTEN:
                // These constants have the same names in PorterDuff.Mode, so valueOf finds the
                // match. For example, SCREEN gives PorterDuff.Mode.SCREEN.
                return PorterDuff.Mode.valueOf(mode.name());
            default:
                // The remaining compat modes have no PorterDuff counterpart.
                return null;
        }
    }

    static class Api29Impl {
        static Object toBlendMode(BlendModeCompat mode) {
            // Matches by constant name, so SRC_OVER gives BlendMode.SRC_OVER. BlendMode exists
            // only from API 29 onward.
            return mode == null ? null : BlendMode.valueOf(mode.name());
        }
    }
}
