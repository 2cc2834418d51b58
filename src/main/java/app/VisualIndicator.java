/*
 * Exposes three int values and redeclares toString from Object.
 */
package app;

public interface VisualIndicator {
    int getPrimaryValue();

    int getSecondaryValue();

    int getTertiaryValue();

    @Override
    String toString();
}
