/*
 * Static entry points that forward descriptor reads to DescriptorReaders.DEFAULT, with or without
 * a read context.
 */
package o;

public final class DescriptorReader {
    
    public static final ReadResult  read(final Descriptor descriptor, final ChildReader child) {
        return DescriptorReaders.DEFAULT.read(descriptor, child);
    }

    public static final ReadResult  read(final Descriptor descriptor, final ReadContext context, final ChildReader child) {
        return DescriptorReaders.DEFAULT.readInContext(descriptor, context, child);
    }

}
