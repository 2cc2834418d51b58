/*
 * Final subclass of BaseAdapter with an empty body; the final modifier blocks any further
 * subclassing.
 */
package o;

public final class FinalAdapter extends BaseAdapter {}
