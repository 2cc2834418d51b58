/*
 * Renders a card on a host view, using platform elevation for the shadow and a RoundedBackground
 * shape that holds the corner radius, fill colour and shadow inset. install sets that shape first,
 * because the radius, inset and colour methods all cast the host's shape back to
 * RoundedBackground. Changes to max elevation, padding mode or corner overlap all go through
 * applyMaxElevation, which updates the background inset and then recomputes padding.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ElevationCardRenderer implements CardRenderer {
    @Override
    public void prepare() {
    }

    @Override
    public void install(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        cardView.setShape(new RoundedBackground(backgroundColor, radius));
        View view = cardView.getView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Max elevation is applied last so that padding is computed from the shape just installed.
        applyMaxElevation(cardView, maxElevation);
    }

    @Override
    public void applyRadius(CardHost cardView, float radius) {
        backgroundOf(cardView).setRadius(radius);
    }

    @Override
    public void applyMaxElevation(CardHost cardView, float elevation) {
        backgroundOf(cardView).updateInset(elevation, cardView.usesCompatPadding(), cardView.preventsCornerOverlap());
        refreshPadding(cardView);
    }

    @Override
    public float readMaxElevation(CardHost cardView) {
        return backgroundOf(cardView).getInset();
    }

    @Override
    public float readMinWidth(CardHost cardView) {
        // The minimum size is two radii, for example radius 8 gives 16, which leaves room for both
        // rounded corners.
        return readRadius(cardView) * 2.0f;
    }

    @Override
    public float readMinHeight(CardHost cardView) {
        return readRadius(cardView) * 2.0f;
    }

    @Override
    public float readRadius(CardHost cardView) {
        return backgroundOf(cardView).getRadius();
    }

    @Override
    public void applyElevation(CardHost cardView, float elevation) {
        cardView.getView().setElevation(elevation);
    }

    @Override
    public float readElevation(CardHost cardView) {
        return cardView.getView().getElevation();
    }

    @Override
    public void refreshPadding(CardHost cardView) {
        // Without compat padding the card keeps no shadow insets
        if (!cardView.usesCompatPadding()) {
            cardView.setPaddingInsets(0, 0, 0, 0);
            return;
        }
        float maxElevation = readMaxElevation(cardView);
        float radius = readRadius(cardView);
        // Fractional shadow padding is rounded up, for example 3.2 becomes 4, so the inset is
        // never smaller than the computed value.
        int horizontalPadding = (int) Math.ceil((double) ShadowPadding.horizontal(maxElevation, radius, cardView.preventsCornerOverlap()));
        int verticalPadding = (int) Math.ceil((double) ShadowPadding.vertical(maxElevation, radius, cardView.preventsCornerOverlap()));
        cardView.setPaddingInsets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void onPaddingModeChanged(CardHost cardView) {
        // Re-applies the current inset so that the background and padding pick up the new flag
        // value.
        applyMaxElevation(cardView, readMaxElevation(cardView));
    }

    @Override
    public void onCornerOverlapChanged(CardHost cardView) {
        applyMaxElevation(cardView, readMaxElevation(cardView));
    }

    @Override
    public void applyBackgroundColor(CardHost cardView, ColorStateList color) {
        backgroundOf(cardView).setFillColor(color);
    }

    @Override
    public ColorStateList readBackgroundColor(CardHost cardView) {
        return backgroundOf(cardView).getFillColor();
    }

    private RoundedBackground backgroundOf(CardHost cardView) {
        // The cast assumes install has already set a RoundedBackground; any other shape makes it
        // throw ClassCastException.
        return (RoundedBackground) cardView.getShape();
    }
}
