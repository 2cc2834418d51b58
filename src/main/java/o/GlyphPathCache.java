/*
 * Caches glyph outlines per character so each character's text path is computed once. A two-level
 * table maps a char's high byte to a 256-entry page and its low byte to an index into the path
 * list, with index 0 meaning not cached.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

class GlyphPathCache {
   private final int[][] data = new int[256][];
   private final Paint paint;
   private final ArrayList<Path> paths = new ArrayList();

   GlyphPathCache(Paint paint) {
      this.paint = paint;
      // Index 0 marks a character that is not cached yet
      this.paths.add(new Path());
   }

   Path getOrCreateAndCache(char c, String text) {
      int index = this.getIndex(c);
      Path cached;
      if (index != 0) {
         cached = (Path)this.paths.get(index);
      } else {
         cached = new Path();
         this.paint.getTextPath(text, 0, 1, 0.0F, 0.0F, cached);
         // For 'A' (0x41) the page is data[0] and the slot is 0x41; pages are allocated only when
         // first needed.
         int[] existingPage = this.data[c >> 8];
         int[] page = existingPage;
         if (existingPage == null) {
            page = new int[256];
            this.data[c >> 8] = page;
         }

         // The new path's index is the list size before adding, so it is never 0 and never
         // collides with the placeholder.
         page[c & 255] = this.paths.size();
         this.paths.add(cached);
      }

      // A copy is returned so callers can modify it without changing the cached path.
      Path copy = new Path();
      copy.addPath(cached);
      return copy;
   }

   private int getIndex(char c) {
      int[] page = this.data[c >> 8];
      int index;
      if (page == null) {
         index = 0;
      } else {
         index = page[c & 255];
      }

      return index;
   }
}
