/*
 * Defines a receiver of FlushEvent values, plus a singleton NoOp whose read only passes the event
 * to NullChecks.write.
 */
package o;

public interface FlushConsumer {
    void read(FlushEvent event);

    public final class NoOp implements FlushConsumer {
        public static final FlushConsumer.NoOp INSTANCE = new FlushConsumer.NoOp();

        private NoOp() {
        }

        @Override // o.FlushConsumer
        public void read(FlushEvent event) {
            NullChecks.write(event, "");
        }
    }
}
