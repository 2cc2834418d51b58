/*
 * Adds no members, and its private constructor allows no instances.
 */
package o;

/** The argument checks of NullChecks under the name the font classes use. */
final class onPrepareListView extends NullChecks {
    private onPrepareListView() {
    }
}
