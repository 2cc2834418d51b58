/*
 * Runs registered frame callbacks together every 40 ms, on the handler of the looper belonging to
 * the thread that first calls getInstance. addCallback starts the repeating post if none is
 * pending. Each run calls update, which drops callbacks that return false, and the loop stops once
 * the list is empty.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class CallbackBatcher
{
    private static CallbackBatcher instance;

    private final LinkedList<FrameCallback> callbacks = new LinkedList<>();

    private boolean scheduled = false;
    private final long delayMillis = 40;  // 25FPS
    private final LinkedList<FrameCallback> toRemove = new LinkedList<>();
    private final Handler handler;
    private final Runnable runner;

    private CallbackBatcher() {
        handler = new Handler(Looper.myLooper());

        runner = new Runnable() {
            @Override
            public void run() {
                update();

                // Reposting only while callbacks remain, and otherwise clearing scheduled, lets
                // the next addCallback start a fresh loop.
                if (callbacks.size() > 0)
                    handler.postDelayed(runner, delayMillis);
                else
                    scheduled = false;
            }
        };
    }

    static CallbackBatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackBatcher.class) {
                instance = new CallbackBatcher();
            }
        }

        return instance;
    }

    public void addCallback(FrameCallback callback) {
        callbacks.add(callback);

        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(runner, delayMillis);
        }
    }

    public void removeCallback(FrameCallback callback) {
        callbacks.remove(callback);
    }

    // Runs every callback once and drops those that return false.
    public void update() {
        for (FrameCallback callback: callbacks) {
            if (!callback.onFrame())
                toRemove.add(callback);
        }

        // Removal waits until after the loop because removing from the list while iterating it
        // would throw ConcurrentModificationException.
        if (toRemove.size() > 0) {
            callbacks.removeAll(toRemove);
            toRemove.clear();
        }
    }
}
