/*
 * A DataFlow that can be fused with an execution context, a capacity and an overflow strategy. A
 * static helper fills in default arguments.
 */
package o;

public interface ChannelReader<T> extends DataFlow<T> {
    DataFlow<T> fuse(ExecutionContext context, int capacity, OverflowStrategy overflow);

    final class DefaultImpls {
        /**
         * Calls {@link ChannelReader#fuse} with default values for the arguments whose bits are set in {@code mask}.
         */
        public static DataFlow fuse$default(ChannelReader channelReader, ExecutionContext context, int capacity, OverflowStrategy overflow, int mask, Object marker) {
            // A non-null marker is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bit 1 selects EmptyExecutionContext, bit 2 selects capacity -3 and bit 4 selects
            // SUSPEND. For example, mask 5 keeps only the given capacity.
            return channelReader.fuse((mask & 1) != 0 ? (ExecutionContext) EmptyExecutionContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? OverflowStrategy.SUSPEND : overflow);
        }
    }
    
}
