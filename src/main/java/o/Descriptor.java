package o;

/** A descriptor, such as the start and end of a {@link DescriptorSource}. */
public interface Descriptor {
}
