/*
 * Extends SourceElement with start and end descriptors and access to source content.
 */
package o;

public interface DescriptorSource extends SourceElement {
    Descriptor getStartDescriptor();

    Descriptor getEndDescriptor();

    SourceContent getContent();
}
