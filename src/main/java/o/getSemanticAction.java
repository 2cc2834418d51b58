package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class getSemanticAction implements addExtras {
    private static final Logger getController = Logger.getLogger(getContentText.class.getName());
    private final Executor onFinishTemporaryDetach;
    private final getLocusId doDetach;
    private final setInProgressLabel onStartTemporaryDetach;
    private final setHintLaunchesActivity getTopLevelDrawable;
    private final getExtrasWithoutDuplicateData resetActualImage;

    @findDefaultTrafficStatsTag
    public getSemanticAction(
            Executor executor,
            getLocusId doDetach,
            setInProgressLabel onStartTemporaryDetach,
            setHintLaunchesActivity getTopLevelDrawable,
            getExtrasWithoutDuplicateData resetActualImage) {
        this.onFinishTemporaryDetach = executor;
        this.doDetach = doDetach;
        this.onStartTemporaryDetach = onStartTemporaryDetach;
        this.getTopLevelDrawable = getTopLevelDrawable;
        this.resetActualImage = resetActualImage;
    }

    @Override
    public void read(
            final getCategory category, final getActionCompatFromAction action, final getLockscreenVisibility callback) {
        // All lookup and storage run on the executor, so read returns before the event is
        // scheduled.
        onFinishTemporaryDetach.execute(
                () -> {
                    try {
                        getSubText transport = doDetach.setSupportProgressBarVisibility(category.setRepeatCount());
                        // An unknown backend name is logged and reported to the callback as
                        // IllegalArgumentException, and nothing is stored.
                        if (transport == null) {
                            String message =
                                    String.format(
                                            "Transport backend '%s' is not registered", category.setRepeatCount());
                            getController.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            final getActionCompatFromAction eventInternal =
                                    transport.RemoteActionCompatParcelizer(action);
                            // The store write and the follow-up call run together inside
                            // resetActualImage. The callback gets null only after that returns.
                            resetActualImage.RemoteActionCompatParcelizer(
                                    () -> {
                                        getTopLevelDrawable.asBinder(category, eventInternal);
                                        onStartTemporaryDetach.onTransact(category, 1);
                                        return null;
                                    });
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        getController.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                });
    }
}
