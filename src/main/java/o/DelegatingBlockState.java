/*
 * Acts as a stateless EventHub that forwards every call to EventFacade. Some methods call static
 * EventFacade methods directly. Others first look up EventFacade.currentHub() and call the same
 * method on it. The hub is looked up on every call and never cached, so this one shared instance
 * always acts on whichever hub is current at that moment. The only field is the eager singleton,
 * and no call needs to come before another.
 */
package o;

import io.sentry.protocol.access001;

public final class DelegatingBlockState implements EventHub {

    /**
     * Created when the class is initialised; together with the private constructor, getInstance is
     * the only way to reach an instance.
     */
    private static final DelegatingBlockState INSTANCE = new DelegatingBlockState();

    @Override
    public Object clone() {
        return copy();
    }

    private DelegatingBlockState() {}

    public static DelegatingBlockState getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return EventFacade.isEnabled();
    }

    @Override
    public io.sentry.protocol.MediaSessionCompatQueueItem captureRecord(EventRecord record,
                                                                      EventHint hint) {
        return EventFacade.captureRecord(record, hint);
    }

    @Override
    public io.sentry.protocol.MediaSessionCompatQueueItem captureRequest(CaptureRequest request,
                                                                       EventHint hint) {
        // Goes through currentHub() because the captureRequest call is made on the hub that is
        // current right now.
        return EventFacade.currentHub().captureRequest(request,
                hint);
    }

    @Override
    public void begin() {
        EventFacade.begin();
    }

    @Override
    public void end() {
        EventFacade.end();
    }

    @Override
    public void close(boolean flag) {
        EventFacade.close();
    }

    @Override
    public void addSourceWithHint(ReplayEventSource source, EventHint hint) {
        EventFacade.addSourceWithHint(source, hint);
    }

    @Override
    public void addSource(ReplayEventSource source) {
        // Passes a new empty EventHint, so both add paths end in addSourceWithHint and a null hint
        // never reaches EventFacade.
        addSourceWithHint(source, new EventHint());
    }

    @Override
    public void setUserInfo(UserInfo user) {
        EventFacade.setUserInfo(user);
    }

    @Override
    public boolean isActive() {
        return EventFacade.isActive();
    }

    @Override
    public void drain(long l) {
        EventFacade.drain(l);
    }

    @Override
    public EventHub copy() {
        // The copy comes from the hub that is current at the time of this call.
        return EventFacade.currentHub().copy();
    }

    @Override
    public io.sentry.protocol.MediaSessionCompatQueueItem captureWithTrace(access001 access,
                                                                         SessionParameters parameters,
                                                                         EventHint hint,
                                                                         CaptureExtras extras) {
        return EventFacade.currentHub().captureWithTrace(access, parameters,
                hint, extras);
    }

    @Override
    public TaskSessionWithName startTask(NetworkError networkError, TaskStartOptions options) {
        return EventFacade.startTask(networkError, options);
    }

    @Override
    public void bindError(Throwable throwable, TaskSession session, String s) {
        EventFacade.currentHub().bindError(throwable, session, s);
    }

    @Override
    public TaskSession activeSession() {
        return EventFacade.currentHub().activeSession();
    }

    @Override
    public TaskSessionWithName activeTask() {
        return EventFacade.currentHub().activeTask();
    }

    @Override
    public HubOptions options() {
        return EventFacade.currentHub().options();
    }

    @Override
    public Boolean lastRunState() {
        return EventFacade.lastRunState();
    }

    @Override
    public io.sentry.protocol.MediaSessionCompatQueueItem captureMonitorEvent(MonitorEvent event,
                                                                            EventHint hint) {
        return EventFacade.currentHub().captureMonitorEvent(event, hint);
    }

    @Override
    public io.sentry.transport.access001 transportState() {
        return EventFacade.currentHub().transportState();
    }
}
