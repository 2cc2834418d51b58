/*
 * A package-private BaseHolder subclass that adds only a no-argument constructor.
 */
package o;

class FallbackHolder extends BaseHolder {
    public FallbackHolder() {
    }

}
