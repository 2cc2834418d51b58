/*
 * Contract for a switchable step that maps one Item to another.
 */
package app;

public interface ItemHandler {

    boolean isEnabled();

    Item apply(Item item);
}
