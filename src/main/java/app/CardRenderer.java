/*
 * install takes a card's starting colour, radius and elevations. After that, each property has an
 * apply method that changes it and a read method that returns it, always with the card passed in
 * as a CardHost.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Draws a card's background, elevation and corners; one renderer serves every card.
 */
interface CardRenderer {
    /**
     * Takes no card, so it concerns the renderer as a whole rather than any single card.
     */
    void prepare();

    void install(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void applyRadius(CardHost cardView, float radius);

    void applyMaxElevation(CardHost cardView, float elevation);

    float readMaxElevation(CardHost cardView);

    float readMinWidth(CardHost cardView);

    float readMinHeight(CardHost cardView);

    float readRadius(CardHost cardView);

    void applyElevation(CardHost cardView, float elevation);

    float readElevation(CardHost cardView);

    void refreshPadding(CardHost cardView);

    void onPaddingModeChanged(CardHost cardView);

    void onCornerOverlapChanged(CardHost cardView);

    void applyBackgroundColor(CardHost cardView, ColorStateList color);

    ColorStateList readBackgroundColor(CardHost cardView);
}
