/*
 * Serves as the event runtime's sender backend. newFactory makes, for a named backend, a factory
 * that accepts only the json and proto encodings. send stamps each event with the event and uptime
 * clocks, builds a TransportEvent and passes it with the callback to the scheduler. initialize
 * sets the single instance and getInstance reads it back.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.Encoding;
import app.Event;
import app.EventRuntime;

/**
 * The event transport's runtime: made once by initialize(Context) through its wiring, it gives out
 * sender factories; each sent event gets its times and is handed to the scheduler. Made, it has
 * the upload of events left from an earlier run scheduled.
 */
public final class ContentText extends EventRuntime implements getContentText, SenderBackend {
    /**
     * The payload encodings that factories from newFactory accept.
     */
    private static final Set<PayloadEncoding> ENCODINGS =
            new HashSet<>(Arrays.asList(new PayloadEncoding("json"), new PayloadEncoding("proto")));
    private final TextLengthLimit eventClock;
    private final TextLengthLimit uptimeClock;
    private final ExtrasHolder scheduler;
    private final UiVisibility uploader;

    ContentText(TextLengthLimit eventClock, TextLengthLimit uptimeClock, ExtrasHolder scheduler,
                UiVisibility uploader, CancelLabel initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // Runs during construction, so scheduling starts as soon as the wiring builds the runtime.
        initializer.ensureContextsScheduled();
    }

    /**
     * Synchronized, so two first calls at the same time build only one runtime; later calls keep
     * the existing instance.
     */
    public static synchronized void initialize(Context context) {
        try {
            // EventRuntime.getInstance throws IllegalStateException before any instance is set,
            // and that exception is what triggers the build.
            EventRuntime.getInstance();
        } catch (IllegalStateException notYet) {
            // The application context is passed in, so the runtime does not hold on to an
            // activity.
            setInstance((ContentText) TransportWiringImpl.builder()
                    .Rdimen(context.getApplicationContext())
                    .setOutlineMasksAndMattes()
                    .setTextDelegate());
        }
    }

    public static ContentText getInstance() {
        return (ContentText) EventRuntime.getInstance();
    }

    @Override
    public SenderFactory newFactory(String backendName) {
        // Each new factory's context starts with the backend name and the default priority.
        return new EncodingCheckingFactory(ENCODINGS, new getCategory(backendName, null, app.EventPriority.DEFAULT), this);
    }

    @Override
    public void send(SenderContext context, String name, Encoding encoding, byte[] payload, Event<?> event,
                     getLockscreenVisibility callback) {
        // An event with no priority of its own falls back to DEFAULT.
        getCategory eventContext = (getCategory) context.withPriority(
                event.getPriority() != null ? event.getPriority() : app.EventPriority.DEFAULT);
        // Both times are read when send runs, not when the event was created.
        TransportEvent transportEvent = TransportEvent.builder()
                .setEventMillis(eventClock.getTime())
                .setUptimeMillis(uptimeClock.getTime())
                .setTransportName(name)
                .setEncodedPayload(new PayloadData(encoding, payload))
                .setCode(event.getCode())
                .build();
        // The callback is passed on to the scheduler; send never calls it itself.
        scheduler.read(eventContext, transportEvent, callback);
    }

    @Override
    public UiVisibility getUploader() {
        return uploader;
    }
}
