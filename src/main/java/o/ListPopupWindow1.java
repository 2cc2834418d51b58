/*
 * Checked exception that carries only a message string.
 */
package o;

class ListPopupWindow1 extends Exception {
    ListPopupWindow1(String str) {
        super(str);
    }
}
