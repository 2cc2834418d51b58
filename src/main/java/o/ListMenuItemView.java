/*
 * Declares one callback that takes an invokeItem and one lookup that maps a string to a list of
 * strings.
 */
package o;

import java.util.List;

public interface ListMenuItemView {
    void RemoteActionCompatParcelizer(invokeItem invokeItem);

    List<String> isHideOnContentScrollEnabled(String str);
}
