package com.facebook.fbservice.ops;

import android.os.Bundle;

import app.feed.BlueServiceOperation2;
import app.feed.SyncControllers;
import com.facebook.common.callercontext.CallerContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Makes background-service operations by type name ("sync_contacts_delta", "configuration"...).
 * Each type is served by the handler registered for it; an operation of a type with no handler
 * fails its future when started.
 */
public class BlueServiceOperationFactory {
    private static BlueServiceOperationFactory instance;

    private final Map<String, SyncControllers> handlers = new ConcurrentHashMap<>();
    private final Executor executor;

    public BlueServiceOperationFactory(Executor executor) {
        this.executor = executor;
    }

    /** The application's factory: its operations run in order on one background thread. */
    public static synchronized BlueServiceOperationFactory getInstance() {
        if (instance == null) {
            instance = new BlueServiceOperationFactory(Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "BlueService");
                thread.setDaemon(true);
                return thread;
            }));
        }
        return instance;
    }

    public void registerHandler(String operationType, SyncControllers handler) {
        handlers.put(operationType, handler);
    }

    public boolean hasHandler(String operationType) {
        return handlers.containsKey(operationType);
    }

    public BlueServiceOperation2 newInstance(String operationType, Bundle params) {
        return newInstance(operationType, params, 1, null);
    }

    public BlueServiceOperation2 newInstance(String operationType, Bundle params, int errorHandlingType) {
        return newInstance(operationType, params, errorHandlingType, null);
    }

    public BlueServiceOperation2 newInstance(String operationType, Bundle params, int errorHandlingType,
            CallerContext callerContext) {
        return new BlueServiceOperation2(operationType, params, errorHandlingType, callerContext,
                handlers.get(operationType), executor);
    }
}
