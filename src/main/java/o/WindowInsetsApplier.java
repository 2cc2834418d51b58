package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view and returns the insets to pass on.
 */
public interface WindowInsetsApplier extends androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Returning the given insets unchanged passes all of them on.
     */
    @Override
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
