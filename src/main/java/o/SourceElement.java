package o;

/** An element of a source: the base of {@link ActionSourceBase} and {@link DescriptorSource}. */
public interface SourceElement {
}
