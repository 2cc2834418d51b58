package o;

/** The content of a {@link DescriptorSource}. */
public interface SourceContent {
}
