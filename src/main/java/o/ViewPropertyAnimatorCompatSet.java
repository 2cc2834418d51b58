/*
 * Empty abstract base class that declares no fields or methods.
 */
package o;

abstract public class ViewPropertyAnimatorCompatSet {
}
