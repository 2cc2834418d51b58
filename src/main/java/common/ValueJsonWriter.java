/*
 * Holds built values on an array stack that starts with 32 slots.
 */
package common;

/** A JSON writer that builds values in memory; its value stack grows with the scope stack. */
abstract class ValueJsonWriter extends AbstractJsonWriter {
    Object[] valueStack = new Object[32];
}
