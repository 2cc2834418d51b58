/*
 * Builds the SDK's storage, session, tracking, trigger, network request and event components for
 * one user id and API key, and keeps each one in a final field. The constructor creates them in an
 * order where each component exists before any constructor that takes it as an argument. Storages
 * and the event manager come first, then the session manager and the tracking manager that many
 * later parts depend on. The request pipeline, trigger engine and message and pending event
 * storages follow, and the event publisher, which receives most of the others, comes last.
 * getMessageStorage reads the message storage back through a null check.
 */
package com.braze.managers;

import android.app.AlarmManager;
import android.content.Context;

import com.braze.configuration.BrazeConfigurationProvider;

import o.Preconditions;

public final class BrazeComponentFactory implements h0 {
    public final Context context;
    public final BrazeConfigurationProvider configurationProvider;
    public final e0 sessionChangedEventProcessor;
    public final i0 serviceLocator;
    public final d0 pushHandlerWrapper;
    public final boolean offlineModeEnabled;
    /**
     * Taken from configuration.a(); when it is empty, the message and pending event storages are
     * created without a user id or API key.
     */
    public final String userId;
    public final String apiKey;
    public final com.braze.storage.a0 brazeStorage;
    public final com.braze.events.d eventManager;
    public final com.braze.storage.e0 userStorage;
    public final y dustMessageManager;
    public final com.braze.dispatch.f dispatchManager;
    public final r sessionManager;
    public final z sessionStorageManager;
    public final k0 inAppMessageManager;
    public final com.braze.storage.z contentCardsStorage;
    public final com.braze.storage.y locationStorage;
    public final com.braze.storage.b0 serverConfigStorage;
    public final m trackingManager;
    public final BrazeGeofenceManager brazeGeofenceManager;
    public final k pushManager;
    public final a0 triggerManager;
    public final h feedManager;
    public final com.braze.storage.x userIdStorage;
    public final com.braze.storage.p deviceStorage;
    public final com.braze.requests.h dataRequests;
    public final com.braze.requests.framework.g requestDispatcher;
    public final com.braze.triggers.managers.f triggerEngine;
    public final com.braze.storage.h0 messageStorage;
    public final com.braze.storage.r pendingEventStorage;
    public final com.braze.events.a eventPublisher;

    /**
     * Each of the eight object parameters goes through Preconditions.checkParameter before use.
     * canRun decides how the dispatch manager is started, and isDebug and offlineModeEnabled are
     * passed to the request dispatcher.
     */
    public BrazeComponentFactory(Context applicationContext, com.braze.configuration.e configuration,
            BrazeConfigurationProvider brazeConfigurationProvider, com.braze.events.e eventMessenger,
            e0 sessionChangedEventProcessor, g0 imageLoader, i0 serviceLocator, boolean isDebug, boolean canRun,
            d0 pushHandlerWrapper, boolean offlineModeEnabled) {
        Preconditions.checkParameter(applicationContext, "");
        Preconditions.checkParameter(configuration, "");
        Preconditions.checkParameter(brazeConfigurationProvider, "");
        Preconditions.checkParameter(eventMessenger, "");
        Preconditions.checkParameter(sessionChangedEventProcessor, "");
        Preconditions.checkParameter(imageLoader, "");
        Preconditions.checkParameter(serviceLocator, "");
        Preconditions.checkParameter(pushHandlerWrapper, "");
        context = applicationContext;
        configurationProvider = brazeConfigurationProvider;
        this.sessionChangedEventProcessor = sessionChangedEventProcessor;
        this.serviceLocator = serviceLocator;
        this.pushHandlerWrapper = pushHandlerWrapper;
        this.offlineModeEnabled = offlineModeEnabled;
        userId = configuration.a();
        // The API key string is read once here and reused to key most of the storages and managers
        // below.
        apiKey = brazeConfigurationProvider.getBrazeApiKey().a;
        brazeStorage = new com.braze.storage.a0(applicationContext);
        com.braze.requests.util.a requestUtils = new com.braze.requests.util.a(applicationContext);
        // One event manager, backed by brazeStorage, is shared by most components built after it.
        eventManager = new com.braze.events.d(brazeStorage, true);
        userStorage = new com.braze.storage.e0(applicationContext, apiKey, eventManager);
        dustMessageManager = new y(userStorage, eventManager, applicationContext, userId, apiKey);
        // Constructed only for the work its constructor does; the instance is not kept.
        new s0(userStorage, eventManager, applicationContext);
        com.braze.storage.g0 brazeStorageProvider = new com.braze.storage.g0(applicationContext, userId, apiKey);
        com.braze.storage.s storageAdapter = new com.braze.storage.s(brazeStorageProvider, eventManager);
        com.braze.dispatch.a dispatchExecutor = new com.braze.dispatch.a(applicationContext);
        dispatchManager = new com.braze.dispatch.f(applicationContext, eventManager, dispatchExecutor);
        // The alarm service result is null-checked before the cast and handed to the session
        // manager with the configured session timeout and the start-based timeout flag.
        Object systemService = applicationContext.getSystemService(Context.ALARM_SERVICE);
        Preconditions.checkNotNull(systemService, "");
        AlarmManager alarmManager = (AlarmManager) systemService;
        int sessionTimeoutSeconds = brazeConfigurationProvider.getSessionTimeoutSeconds();
        boolean sessionStartBasedTimeoutEnabled = brazeConfigurationProvider.isSessionStartBasedTimeoutEnabled();
        sessionManager = new r(applicationContext, storageAdapter, eventManager, eventMessenger, alarmManager,
                sessionTimeoutSeconds, sessionStartBasedTimeoutEnabled);
        com.braze.storage.f0 sessionStorageProvider = new com.braze.storage.f0(applicationContext, userId, apiKey);
        com.braze.storage.v sessionStorageAdapter = new com.braze.storage.v(sessionStorageProvider, eventManager);
        sessionStorageManager = new z(sessionStorageAdapter);
        inAppMessageManager = new k0(applicationContext, apiKey, userId, eventManager, userStorage);
        contentCardsStorage = new com.braze.storage.z(applicationContext, userId, apiKey);
        n dustMessageStorage = new n(applicationContext, eventManager, userStorage);
        locationStorage = new com.braze.storage.y(applicationContext, apiKey, userId);
        serverConfigStorage = new com.braze.storage.b0(applicationContext, userId, apiKey);
        // trackingManager takes the session manager, session storage manager, dust message
        // storage, in-app message manager and location storage, so all of these are built first.
        // The geofence, push, trigger, feed, user id and device components below all take
        // trackingManager.
        trackingManager = new m(applicationContext, userId, apiKey, sessionManager, eventManager,
                brazeConfigurationProvider, userStorage, sessionStorageManager, dustMessageStorage, brazeStorage,
                inAppMessageManager, serviceLocator, locationStorage);
        brazeGeofenceManager = new BrazeGeofenceManager(applicationContext, apiKey, trackingManager,
                brazeConfigurationProvider, userStorage, eventManager);
        pushManager = new k(applicationContext, trackingManager, brazeConfigurationProvider);
        triggerManager = new a0(applicationContext, apiKey, userId, eventManager, eventMessenger, userStorage,
                trackingManager);
        feedManager = new h(applicationContext, apiKey, userId, eventManager, eventMessenger, userStorage,
                trackingManager);
        userIdStorage = new com.braze.storage.x(applicationContext, userId, trackingManager);
        // Besides user id, API key and tracking manager, the device storage is given the fixed SDK
        // version string.
        deviceStorage = new com.braze.storage.p(applicationContext, userId, apiKey, trackingManager, "36.0.0");
        int communicationConfig = com.braze.communication.c.a;
        com.braze.communication.e communicationClient = new com.braze.communication.e(
                new com.braze.communication.b(com.braze.communication.c.a));
        // The request processor combines the communication client with the event manager, event
        // messenger, user id, user and device storages, tracking manager and request utilities.
        com.braze.requests.u requestProcessor = new com.braze.requests.u(communicationClient, eventManager,
                eventMessenger, userIdStorage, userStorage, deviceStorage, trackingManager, requestUtils);
        dataRequests = new com.braze.requests.h(eventManager, trackingManager);
        // The dispatch handler receives this factory itself rather than single components.
        com.braze.dispatch.h dispatchHandler = new com.braze.dispatch.h(this);
        requestDispatcher = new com.braze.requests.framework.g(dispatchHandler, requestProcessor, isDebug,
                offlineModeEnabled);
        triggerEngine = new com.braze.triggers.managers.f(applicationContext, trackingManager, eventManager,
                eventMessenger, brazeConfigurationProvider, userId, apiKey, requestDispatcher);
        // With userId "abc", both storages get "abc" and the API key. When userId equals the empty
        // string, both get null for the user id and the API key instead.
        if (!Preconditions.areEqual(userId, "")) {
            com.braze.storage.h0 storage = new com.braze.storage.h0(applicationContext, imageLoader, brazeStorage,
                    userId, apiKey);
            Preconditions.checkParameter(storage, "");
            this.messageStorage = storage;
            com.braze.storage.r eventStorage = new com.braze.storage.r(applicationContext, userId, apiKey);
            Preconditions.checkParameter(eventStorage, "");
            this.pendingEventStorage = eventStorage;
        } else {
            com.braze.storage.h0 storage = new com.braze.storage.h0(applicationContext, imageLoader, brazeStorage,
                    null, null);
            Preconditions.checkParameter(storage, "");
            this.messageStorage = storage;
            com.braze.storage.r eventStorage = new com.braze.storage.r(applicationContext, null, null);
            Preconditions.checkParameter(eventStorage, "");
            this.pendingEventStorage = eventStorage;
        }
        // canRun is written to dispatchManager.l before b() is called; then f() runs when it is
        // true and c() otherwise. The block holds dispatchManager's monitor so that other code
        // synchronizing on that object sees these steps together.
        synchronized (dispatchManager) {
            dispatchManager.l = canRun;
            dispatchManager.b();
            if (canRun) {
                dispatchManager.f();
            } else {
                dispatchManager.c();
            }
        }
        // Both storages were assigned in either branch above, so these null checks pass when
        // reached here.
        com.braze.storage.h0 currentMessageStorage = getMessageStorage();
        com.braze.storage.r currentPendingEventStorage = null;
        com.braze.storage.r storedPendingEventStorage = this.pendingEventStorage;
        if (storedPendingEventStorage != null) {
            currentPendingEventStorage = storedPendingEventStorage;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("");
        }
        // The trigger engine's h field is passed to the publisher alongside the engine itself.
        com.braze.triggers.managers.g triggerState = triggerEngine.h;
        // Built last because it takes most of the components created above.
        this.eventPublisher = new com.braze.events.a(applicationContext, pushManager, eventManager, trackingManager,
                currentMessageStorage, currentPendingEventStorage, triggerEngine, triggerState, sessionStorageManager,
                brazeGeofenceManager, eventMessenger, brazeConfigurationProvider, deviceStorage, serverConfigStorage,
                userStorage, triggerManager, serviceLocator, feedManager);
    }

    /**
     * Returns the message storage, or reports it as uninitialized through Preconditions when the
     * field is null.
     */
    public final com.braze.storage.h0 getMessageStorage() {
        com.braze.storage.h0 messageStorage = this.messageStorage;
        if (messageStorage != null) {
            return messageStorage;
        }
        Preconditions.throwUninitializedPropertyAccessException("");
        return null;
    }
}
