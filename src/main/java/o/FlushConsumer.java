package o;

public interface FlushConsumer {
    void read(FlushEvent event);

    public final class RemoteActionCompatParcelizer implements FlushConsumer {
        /**
         * Shared instance; the private constructor prevents creating others.
         */
        public static final FlushConsumer.RemoteActionCompatParcelizer getSessionName = new FlushConsumer.RemoteActionCompatParcelizer();

        private RemoteActionCompatParcelizer() {
        }

        @Override // o.FlushConsumer
        public void read(FlushEvent event) {
            NullChecks.write(event, "");
        }
    }
}
