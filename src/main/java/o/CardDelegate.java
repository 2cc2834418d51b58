/*
 * Operations that read and change a card's background color, corner radius, elevation, minimum
 * size and padding, each applied to the CardHost passed in. initStatic is the only call that takes
 * no host.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

import app.CardHost;

interface CardDelegate {
   ColorStateList getBackgroundColor(CardHost host);

   float getElevation(CardHost host);

   float getMaxElevation(CardHost host);

   float getMinHeight(CardHost host);

   float getMinWidth(CardHost host);

   float getRadius(CardHost host);

   void initStatic();

   /**
    * Receives all starting visual values at once, before the individual setters are used.
    */
   void initializeCard(CardHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

   void invalidate(CardHost host);

   void recalculatePadding(CardHost host);

   void setBackgroundColor(CardHost host, ColorStateList color);

   void setElevation(CardHost host, float elevation);

   void setMinHeight(CardHost host, float minHeight);

   void setRadius(CardHost host, float radius);

   void updatePadding(CardHost host);
}
