/*
 * Extends AttributeSource with one abstract method, getCustomAttribute, that implementers must
 * supply to return a String.
 */
package o;

public interface AttributeProvider extends AttributeSource {

    String getCustomAttribute();
}
