/*
 * Manages image load requests for one lifecycle scope: it creates request builders, tracks targets
 * with their requests, and pauses, resumes or clears them as the lifecycle starts, stops or is
 * destroyed. The constructor registers this manager and a connectivity watcher as lifecycle
 * listeners and registers with the Glide instance; onDestroy undoes each of these. Requests enter
 * through track, which records the target in the TargetRegistry and hands the request to the
 * RequestStateTracker. untrack goes the other way and falls back to other managers when this one
 * does not own the request. Tracker and option state is changed under the instance lock.
 */
package o;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.util.Util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRequestManager implements ComponentCallbacks2, StateListener {
    protected final Glide glide;
    protected final Context context;
    final ListenerLifecycle lifecycle;
    /**
     * Applied by asBitmap to every bitmap builder this manager creates.
     */
    private static final LoadOptions BITMAP_DECODE_OPTIONS = LoadOptions.decodeTypeOf(Bitmap.class).lock();
    private static final LoadOptions ANIMATED_DECODE_OPTIONS = LoadOptions.decodeTypeOf(app.AnimatedFrameDrawable.class).lock();
    private static final LoadOptions DATA_CACHE_OPTIONS = LoadOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);
    /**
     * Posted to the UI thread when construction runs on a background thread; onDestroy removes it
     * if it has not run yet.
     */
    private final Runnable addSelfToLifecycle = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            LifecycleRequestManager.this.lifecycle.addListener(LifecycleRequestManager.this);
        }
    };
    private final TargetRegistry targetTracker = new TargetRegistry();
    private final ConnectivityWatcher connectivityWatcher;
    private final RequestStateTracker requestTracker;
    private final RequestManagerHierarchy treeNode;
    /**
     * Built from the Glide context's defaults at construction, so adding to it does not change the
     * shared defaults.
     */
    private final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;
    /**
     * Gate for onTrimMemory; false unless set, so trim callbacks pause nothing by default.
     */
    private boolean pauseAllOnTrimMemory;
    /**
     * Written by setCurrentRequest and read by getCurrentRequest, both under the instance lock.
     */
    private LoadOptions currentRequest;

    /**
     * A target with empty callbacks; clear(View) wraps a view in one so untrack can reach the
     * request attached to that view.
     */
    static class ViewTarget extends CustomViewTarget<View, Object> {
        @Override
        public void onResourceReady(Object resource, ResourceTransition<? super Object> transition) {
        }

        @Override
        protected void setResource(Drawable drawable) {
        }

        @Override
        public void onLoadFailed(Drawable drawable) {
        }

        ViewTarget(View view) {
            super(view);
        }
    }

    /**
     * Restarts the tracker's requests when connectivity returns; losing connectivity does nothing.
     */
    class ConnectivityListener implements ConnectivityWatcher.Listener {
        private final RequestStateTracker requestTracker;

        ConnectivityListener(RequestStateTracker requestTracker) {
            this.requestTracker = requestTracker;
        }

        @Override // o.ConnectivityWatcher.Listener
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                // Takes the outer manager's lock, the same one guarding every other tracker call.
                synchronized (LifecycleRequestManager.this) {
                    this.requestTracker.restartRequests();
                }
            }
        }
    }

    /**
     * Supplies a fresh RequestStateTracker and the connectivity factory from the Glide instance.
     */
    public LifecycleRequestManager(Glide glide, ListenerLifecycle lifecycle, RequestManagerHierarchy treeNode, Context context) {
        this(glide, lifecycle, treeNode, new RequestStateTracker(), glide.getConnectivityMonitorFactory(), context);
    }

    LifecycleRequestManager(Glide glide, ListenerLifecycle lifecycle, RequestManagerHierarchy treeNode, RequestStateTracker requestTracker, ConnectivityWatcherFactory factory, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.context = context;
        // Uses the application context, and the listener restarts this manager's requests on
        // reconnection.
        ConnectivityWatcher connectivityWatcher = factory.create(context.getApplicationContext(), new ConnectivityListener(requestTracker));
        this.connectivityWatcher = connectivityWatcher;
        // Registration of this manager goes through the UI thread when called off it, while the
        // watcher below is added directly either way.
        if (Util.isOnBackgroundThread()) {
            Util.postOnUiThread(this.addSelfToLifecycle);
        } else {
            lifecycle.addListener(this);
        }
        lifecycle.addListener(connectivityWatcher);
        this.defaultRequestListeners = new CopyOnWriteArrayList<>(glide.getGlideContext().getDefaultRequestListeners());
        // setCurrentRequest stores its own copy of the Glide defaults.
        setCurrentRequest(glide.getGlideContext().getDefaultRequestOptions());
        glide.registerRequestManager(this);
    }

    protected void setCurrentRequest(LoadOptions options) {
        synchronized (this) {
            // Copying means later edits to the caller's options do not change this manager's
            // defaults.
            this.currentRequest = options.copy().autoCopy();
        }
    }

    /**
     * onStop calls this; it pauses through the tracker's pause, unlike pauseOwnRequests, which
     * uses pauseAll.
     */
    public void pauseRequests() {
        synchronized (this) {
            this.requestTracker.pause();
        }
    }

    public void pauseOwnRequests() {
        synchronized (this) {
            this.requestTracker.pauseAll();
        }
    }

    /**
     * Covers this manager and every descendant in the hierarchy; each descendant's
     * pauseOwnRequests takes that descendant's own lock while this one is held.
     */
    public void pauseAllRequests() {
        synchronized (this) {
            pauseOwnRequests();
            for (LifecycleRequestManager lifecycleRequestManager : this.treeNode.getDescendants()) {
                lifecycleRequestManager.pauseOwnRequests();
            }
        }
    }

    public void resumeRequests() {
        synchronized (this) {
            this.requestTracker.resume();
        }
    }

    /**
     * Resumes paused requests first, then tells tracked targets the lifecycle started.
     */
    @Override // o.StateListener
    public void onStart() {
        synchronized (this) {
            resumeRequests();
            this.targetTracker.onStart();
        }
    }

    @Override // o.StateListener
    public void onStop() {
        synchronized (this) {
            pauseRequests();
            this.targetTracker.onStop();
        }
    }

    /**
     * Order matters: targets are notified, each is untracked so its request is cleared, both
     * registries are emptied, then every registration made by the constructor is removed,
     * including a still-pending posted one.
     */
    @Override // o.StateListener
    public void onDestroy() {
        synchronized (this) {
            this.targetTracker.onDestroy();
            for (Target<?> target : this.targetTracker.getAll()) {
                untrack(target);
            }
            this.targetTracker.clear();
            this.requestTracker.clearAll();
            this.lifecycle.removeListener(this);
            this.lifecycle.removeListener(this.connectivityWatcher);
            Util.removeCallbacksOnUiThread(this.addSelfToLifecycle);
            this.glide.unregisterRequestManager(this);
        }
    }

    /**
     * Bitmap builder with the shared bitmap decode options already applied.
     */
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return createRequest(Bitmap.class).apply(BITMAP_DECODE_OPTIONS);
    }

    public ImageRequestBuilder<Drawable> asDrawable() {
        return createRequest(Drawable.class);
    }

    /**
     * Defaults to a Drawable result.
     */
    public ImageRequestBuilder<Drawable> load(Object obj) {
        return asDrawable().load(obj);
    }

    public <ResourceType> ImageRequestBuilder<ResourceType> createRequest(Class<ResourceType> cls) {
        return new ImageRequestBuilder<>(this.glide, this, cls, this.context);
    }

    /**
     * The ViewTarget is a throwaway wrapper used only to find and clear the view's request.
     */
    public void clear(View view) {
        untrack(new ViewTarget(view));
    }

    /**
     * Null targets are ignored.
     */
    public void untrack(Target<?> target) {
        if (target == null) {
            return;
        }
        untrackInternal(target);
    }

    /**
     * If this manager cannot clear the request and no other registered manager removes the target,
     * the request is detached and cleared directly, so it is not left running.
     */
    private void untrackInternal(Target<?> target) {
        boolean clearIfPossible = clearIfPossible(target);
        LoadRequest request = target.getRequest();
        // Short-circuit order: removeFromManagers is consulted only when this manager did not
        // clear the request, and the direct clear runs only if both fail.
        if (!clearIfPossible && !this.glide.removeFromManagers(target) && request != null) {
            target.setRequest(null);
            request.clear();
        }
    }

    /**
     * Returns true when the target has no request or this tracker owned and cleared it; false
     * means another manager owns it, and the target keeps its request.
     */
    public boolean clearIfPossible(Target<?> target) {
        synchronized (this) {
            LoadRequest request = target.getRequest();
            if (request == null) {
                return true;
            }
            if (!this.requestTracker.clearAndRemove(request)) {
                return false;
            }
            this.targetTracker.untrack(target);
            target.setRequest(null);
            return true;
        }
    }

    /**
     * Records the target before starting the request, both under one lock so onDestroy cannot run
     * between them.
     */
    void track(Target<?> target, LoadRequest request) {
        synchronized (this) {
            this.targetTracker.track(target);
            this.requestTracker.runRequest(request);
        }
    }

    /**
     * Returns the live copy-on-write list, so callers see later changes and may iterate while it
     * changes.
     */
    List<RequestListener<Object>> getRequestManagers() {
        return this.defaultRequestListeners;
    }

    /**
     * Reads under the lock to see the latest setCurrentRequest.
     */
    LoadOptions getCurrentRequest() {
        LoadOptions options;
        synchronized (this) {
            options = this.currentRequest;
        }
        return options;
    }

    <T> TransitionOptions<?, T> getRequestFactory(Class<T> cls) {
        // Looks up the default transition options for the class in the Glide context.
        return this.glide.getGlideContext().getDefaultTransitionOptions(cls);
    }

    public String toString() {
        String str;
        synchronized (this) {
            str = super.toString() + "{tracker=" + this.requestTracker + ", treeNode=" + this.treeNode + "}";
        }
        return str;
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int i) {
        // Only the exact level TRIM_MEMORY_MODERATE pauses, and only when
        // pauseAllOnTrimMemory is set; other levels are ignored.
        if (i == ComponentCallbacks2.TRIM_MEMORY_MODERATE && this.pauseAllOnTrimMemory) {
            pauseAllRequests();
        }
    }

    /**
     * No-op; only onTrimMemory reacts among these callbacks.
     */
    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
    }
}
