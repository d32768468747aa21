/*
 * Handles binder calls that control operations held in per-class queues. All queues sit in one map
 * guarded by a service-wide lock. A lookup by operation id scans every queue under that lock and
 * takes each queue's own monitor only to test its operations map. The caller then works on the
 * queue it found while holding just that queue's monitor. Cancelling, changing priority and
 * registering completion handlers all follow this find-then-act path. Starting an operation
 * funnels into startOperationWithOptions.
 */
package com.facebook.fbservice.service;
import app.feed.AttachmentUploadErrorCode;
import app.feed.BlueServiceOperation;
import app.feed.BlueServiceQueue;
import app.feed.CancelUploadTask;
import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.LinkedMapFactory;
import app.feed.PhotosLogger;
import app.feed.PhotosUploadServiceHandler;
import app.feed.ProviderFactory;
import app.feed.QueuedOperation;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SyncControllers;
import app.feed.TraceContext2;
import app.feed.ViewerScope;
import android.os.Bundle;
import android.os.RemoteException;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.messenger.PhoneConfirmationQueue;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public final class BlueServiceLogic extends IBlueService.Stub {
    public static volatile BlueServiceLogic instance;
    public final LazyProvider2 configProvider;
    /**
     * Counter seeded with the wall-clock time in milliseconds at construction, so its values start
     * from that moment rather than from zero.
     */
    public final AtomicLong sequenceNumber = new AtomicLong(System.currentTimeMillis());
    public ScopedProvider2 handlerRegistry;
    public final Object lock = new Object();
    /**
     * Queues keyed by their queueClass, as the rebuild in clearTransientQueues shows; read or
     * changed only while holding lock.
     */
    public final Map queues = LinkedMapFactory.newLinkedMap();

    public BlueServiceLogic(InjectorContext injectorLike) {
        this.handlerRegistry = new ScopedProvider2(14, injectorLike);
        this.configProvider = ProviderFactory.getProvider(8359, injectorLike);
    }

    /**
     * Returns the first queue whose operations map holds the id, or null when none does. The
     * queue's monitor is released before returning, so callers must look the id up again under
     * that monitor, because the entry may have gone in between.
     */
    private BlueServiceQueue findQueueByOperationId(String str) {
        BlueServiceQueue blueServiceQueue;
        boolean containsKey;
        synchronized (this.lock) {
            Iterator<BlueServiceQueue> it2 = this.queues.values().iterator();
            do {
                if (!it2.hasNext()) {
                    return null;
                }
                blueServiceQueue = it2.next();
                synchronized (blueServiceQueue) {
                    containsKey = blueServiceQueue.operations.containsKey(str);
                }
            } while (!containsKey);
            return blueServiceQueue;
        }
    }

    // Auth and phone confirmation queues are kept; every other queue is closed and dropped.
    public final void clearTransientQueues() {
        synchronized (this.lock) {
            // Sized to the current map so the kept queues fit without growing the list.
            ArrayList arrayList = new ArrayList(this.queues.size());
            for (BlueServiceQueue blueServiceQueue : (Collection<BlueServiceQueue>) this.queues.values()) {
                if (blueServiceQueue.queueClass == AuthQueue.class || blueServiceQueue.queueClass == PhoneConfirmationQueue.class) {
                    arrayList.add(blueServiceQueue);
                } else {
                    blueServiceQueue.closeAll();
                }
            }
            // The whole map is cleared and the kept queues are put back under their own queueClass
            // keys, so closed queues can no longer be found.
            this.queues.clear();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                BlueServiceQueue blueServiceQueue2 = (BlueServiceQueue) it2.next();
                this.queues.put(blueServiceQueue2.queueClass, blueServiceQueue2);
            }
        }
    }

    public final void closeAllQueues() {
        synchronized (this.lock) {
            for (BlueServiceQueue blueServiceQueue : (Collection<BlueServiceQueue>) this.queues.values()) {
                blueServiceQueue.closeAll();
            }
            this.queues.clear();
        }
    }

    /**
     * An unknown class counts as empty. Only activeOperations is consulted, so an operation that
     * is running or already finished does not make a queue non-empty.
     */
    public final boolean isQueueEmpty(Class cls) {
        synchronized (this.lock) {
            BlueServiceQueue blueServiceQueue = (BlueServiceQueue) this.queues.get(cls);
            if (blueServiceQueue != null) {
                synchronized (blueServiceQueue) {
                    return blueServiceQueue.activeOperations.isEmpty();
                }
            }
            return true;
        }
    }

    /**
     * Returns false for an unknown id or an operation that already has a result. A still-waiting
     * operation is removed from activeOperations, finished with a CANCELLED error and flagged, and
     * the call returns true. A running operation is flagged too, but returns true only if a photo
     * upload handler confirms the cancel.
     */
    @Override // com.facebook.fbservice.service.IBlueService
    public final boolean cancel(String str) {
        BlueServiceQueue findQueueByOperationId = findQueueByOperationId(str);
        if (findQueueByOperationId == null) {
            return false;
        }
        synchronized (findQueueByOperationId) {
            QueuedOperation queuedOperation = (QueuedOperation) findQueueByOperationId.operations.get(str);
            if (queuedOperation != null) {
                if (queuedOperation.result == null) {
                    BlueServiceOperation blueServiceOperation = queuedOperation.operation;
                    if (findQueueByOperationId.activeOperations.remove(blueServiceOperation)) {
                        // When flag 40 is on, the CANCELLED result is delivered inside a scope
                        // built from the operation's "overridden_viewer_context" extra. The scope
                        // is closed in finally, even if finishing throws.
                        if (findQueueByOperationId.featureFlags.getBoolean(40, false)) {
                            ViewerContext viewerContext = (ViewerContext) blueServiceOperation.extras.getParcelable("overridden_viewer_context");
                            ViewerScope createScope = findQueueByOperationId.contextScopeFactory.createScope(viewerContext);
                            try {
                                BlueServiceQueue.finishOperation(findQueueByOperationId, queuedOperation, OperationResult.forError(AttachmentUploadErrorCode.CANCELLED));
                            } finally {
                                if (createScope != null) {
                                    createScope.close();
                                }
                            }
                        } else {
                            BlueServiceQueue.finishOperation(findQueueByOperationId, queuedOperation, OperationResult.forError(AttachmentUploadErrorCode.CANCELLED));
                        }
                        // Flag set only after finishOperation has delivered the CANCELLED result.
                        queuedOperation.cancelled = true;
                        return true;
                    }
                    // Reached when the operation was not waiting in activeOperations. Only the
                    // operation currently running on this queue can still be cancelled from here.
                    QueuedOperation queuedOperation2 = findQueueByOperationId.runningOperation;
                    if (queuedOperation2 != null && queuedOperation2.operation == blueServiceOperation) {
                        queuedOperation2.cancelled = true;
                        SyncControllers syncControllerFactory = (SyncControllers) findQueueByOperationId.syncControllers.get();
                        if (syncControllerFactory instanceof PhotosUploadServiceHandler) {
                            queuedOperation.cancelled = true;
                            PhotosUploadServiceHandler photosUploadServiceHandler = (PhotosUploadServiceHandler) syncControllerFactory;
                            synchronized (photosUploadServiceHandler) {
                                ((PhotosLogger) ServiceLocator2.getInstance(3, 25230, photosUploadServiceHandler.injector)).log("PhotosUploadServiceHandler", "cancelOperation operationId=%s", str);
                                // Returns false when the handler has no upload in progress, after
                                // the running operation has already been flagged as cancelled.
                                if (photosUploadServiceHandler.activeUpload == null) {
                                    return false;
                                }
                                photosUploadServiceHandler.cancelSucceeded = false;
                                // Each cancel gets a fresh latch with count 1. await returns only
                                // once it is counted down, while this thread still holds both the
                                // queue monitor and the handler monitor.
                                photosUploadServiceHandler.cancelLatch = new CountDownLatch(1);
                                try {
                                    photosUploadServiceHandler.executor.execute(new CancelUploadTask(photosUploadServiceHandler));
                                    photosUploadServiceHandler.cancelLatch.await();
                                } catch (InterruptedException unused) {
                                    // An interrupted wait reports failure even though the cancel
                                    // task was already submitted.
                                    return false;
                                }
                                return photosUploadServiceHandler.cancelSucceeded;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override // com.facebook.fbservice.service.IBlueService
    public final boolean changePriority(String str, RequestPriority requestPriority) {
        QueuedOperation queuedOperation;
        BlueServiceQueue findQueueByOperationId = findQueueByOperationId(str);
        if (findQueueByOperationId == null) {
            return false;
        }
        synchronized (findQueueByOperationId) {
            queuedOperation = (QueuedOperation) findQueueByOperationId.operations.get(str);
            if (!(queuedOperation == null || queuedOperation.traceContext == null)) {
                TraceContext2 traceContext2 = queuedOperation.traceContext;
                Preconditions.checkNotNull(requestPriority, "Cannot change priority to null");
                synchronized (traceContext2.lock) {
                    traceContext2.priority = requestPriority;
                    // With no pending priority, basePriority is replaced as well. Otherwise the
                    // change goes through updatePriority.
                    if (traceContext2.pendingPriority == null) {
                        traceContext2.basePriority = requestPriority;
                    } else {
                        TraceContext2.updatePriority(traceContext2, requestPriority);
                    }
                }
                return true;
            }
            return false;
        }
    }

    @Override // com.facebook.fbservice.service.IBlueService
    public final boolean registerCompletionHandler(String str, ICompletionHandler iCompletionHandler) {
        QueuedOperation queuedOperation;
        BlueServiceQueue blueServiceQueue;
        boolean containsKey;
        synchronized (this.lock) {
            Iterator<BlueServiceQueue> it2 = this.queues.values().iterator();
            do {
                if (!it2.hasNext()) {
                    blueServiceQueue = null;
                    break;
                }
                blueServiceQueue = it2.next();
                synchronized (blueServiceQueue) {
                    containsKey = blueServiceQueue.operations.containsKey(str);
                }
            } while (!containsKey);
        }
        if (blueServiceQueue == null) {
            return false;
        }
        OperationResult result;
        synchronized (blueServiceQueue) {
            queuedOperation = (QueuedOperation) blueServiceQueue.operations.get(str);
            if (queuedOperation == null) {
                return false;
            }
            // The result check and the handler append happen in one monitor hold, so they are
            // decided together with respect to any other code synchronized on this queue.
            result = queuedOperation.result;
            if (result == null) {
                queuedOperation.completionHandlers.add(iCompletionHandler);
            }
        }
        // An already finished operation is reported right away, outside the queue lock.
        if (result != null) {
            try {
                iCompletionHandler.onOperationFinished(result);
            } catch (RemoteException unused) {
            }
        }
        return true;
    }

    @Override // com.facebook.fbservice.service.IBlueService
    public final String startOperation(String str, Bundle bundle, boolean z, CallerContext callerContext) {
        return startOperationWithCompletionHandler(str, bundle, z, null, callerContext);
    }

    @Override // com.facebook.fbservice.service.IBlueService
    public final String startOperationWithCompletionHandler(String str, Bundle bundle, boolean z, ICompletionHandler iCompletionHandler, CallerContext callerContext) {
        return startOperationWithOptions(str, bundle, z, false, iCompletionHandler, callerContext);
    }
}
