/*
 * Recolors parts of one androidx SearchView, looking up its inner views by appcompat ids on every
 * call. Query text color and plate background save their original value the first time a non-null
 * color is applied, and a later null argument puts that saved value back. Icon and hint colors
 * keep no original, so null leaves them as they are. Because an original is saved only while its
 * field is null, later colors never overwrite it.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;

public final class SearchViewTinter {
    /**
     * Holds the edit text's default color from before the first override. It stays null if no
     * EditText or text colors were found, and then a null argument restores nothing.
     */
    private Integer originalTextColor;
    /**
     * Holds the plate background from before the first override; a null argument restores it only
     * when this is non-null.
     */
    private Drawable originalPlateBackground;
    private SearchView searchView;

    public SearchViewTinter(SearchView sv) {
        this.searchView = sv;
    }

    /**
     * Returns null when the view is missing or is not an EditText, so each caller checks and
     * returns early.
     */
    private final EditText findEditText() {
        View findViewById = this.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (findViewById instanceof EditText) {
            return (EditText) findViewById;
        }
        return null;
    }

    private final View findSearchPlate() {
        View findViewById = this.searchView.findViewById(androidx.appcompat.R.id.search_plate);
        return findViewById;
    }

    /**
     * Unlike findEditText, this and findCloseButton cast without a type check, so a view of
     * another type throws ClassCastException.
     */
    private final ImageView findSearchButton() {
        View findViewById = this.searchView.findViewById(androidx.appcompat.R.id.search_button);
        return (ImageView) findViewById;
    }

    private final ImageView findCloseButton() {
        View findViewById = this.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        return (ImageView) findViewById;
    }

    /**
     * Example: setQueryTextColor(RED) saves the current default color and applies red;
     * setQueryTextColor(null) then reapplies the saved color. The field is never cleared, so the
     * first saved color stays in use across later calls.
     */
    public final void setQueryTextColor(Integer num) {
        Integer num2 = this.originalTextColor;
        if (num != null) {
            // Remember the original color once so it can be restored later.
            if (num2 == null) {
                EditText findEditText = findEditText();
                Integer num3 = null;
                ColorStateList textColors = findEditText != null ? findEditText.getTextColors() : null;
                if (textColors != null) {
                    num3 = Integer.valueOf(textColors.getDefaultColor());
                }
                this.originalTextColor = num3;
            }
            EditText findEditText2 = findEditText();
            if (findEditText2 == null) {
                return;
            }
            findEditText2.setTextColor(num.intValue());
        } else if (num2 != null) {
            EditText findEditText3 = findEditText();
            if (findEditText3 == null) {
                return;
            }
            findEditText3.setTextColor(num2.intValue());
        }
    }

    public final void setPlateBackgroundColor(Integer num) {
        Drawable drawable = this.originalPlateBackground;
        if (num != null) {
            // Remember the original background once so it can be restored later.
            if (drawable == null) {
                this.originalPlateBackground = findSearchPlate().getBackground();
            }
            findSearchPlate().setBackgroundColor(num.intValue());
        } else if (drawable != null) {
            findSearchPlate().setBackground(drawable);
        }
    }

    /**
     * Tints both the search and close buttons with the same color filter; null does nothing.
     */
    public final void setIconColor(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            findSearchButton().setColorFilter(intValue);
            findCloseButton().setColorFilter(intValue);
        }
    }

    public final void setHintColor(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            EditText findEditText = findEditText();
            if (findEditText == null) {
                return;
            }
            findEditText.setHintTextColor(intValue);
        }
    }

    /**
     * When z is true the hint goes through SearchView.setQueryHint; otherwise it is set directly
     * on the inner EditText, and is skipped if that view is absent.
     */
    public final void setQueryHint(String str, boolean z) {
        if (z) {
            this.searchView.setQueryHint(str);
            return;
        }
        EditText findEditText = findEditText();
        if (findEditText == null) {
            return;
        }
        findEditText.setHint(str);
    }
}
