/*
 * Package-private interface that supplies an array of strings.
 */
package lib;

interface StringArrayProvider {
    String[] getStrings();
}
