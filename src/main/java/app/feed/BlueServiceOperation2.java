package app.feed;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

import java.util.concurrent.Executor;

/**
 * One background-service operation made by BlueServiceOperationFactory: start() runs its handler
 * on the service executor and completes the returned future with the handler's result. A result
 * that is not a success fails the future with a ServiceException carrying its error code.
 */
public final class BlueServiceOperation2 {
    public final String type;
    public final Bundle params;
    public final int errorHandlingType;
    public final CallerContext callerContext;
    private final SyncControllers handler;
    private final Executor executor;
    private OperationFuture future;
    private ProgressIndicator progressIndicator;

    /** Shows indicator while the operation runs (null: none). */
    public void setProgressIndicator(ProgressIndicator indicator) {
        this.progressIndicator = indicator;
    }

    public BlueServiceOperation2(String type, Bundle params, int errorHandlingType, CallerContext callerContext,
            SyncControllers handler, Executor executor) {
        this.type = type;
        this.params = params;
        this.errorHandlingType = errorHandlingType;
        this.callerContext = callerContext;
        this.handler = handler;
        this.executor = executor;
    }

    /** Starts the operation once; later calls return the same future. */
    public synchronized OperationFuture start() {
        if (future != null) {
            return future;
        }
        final OperationFuture result = new OperationFuture(type);
        future = result;
        final ProgressIndicator indicator = progressIndicator;
        if (indicator != null) {
            indicator.show();
            result.addListener(indicator::hide, MainThreadExecutorService.getInstance());
        }
        final OperationParams operationParams = new OperationParams(type, params, callerContext);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (result.isCancelled()) {
                    return;
                }
                try {
                    if (handler == null) {
                        throw new IllegalArgumentException("Unknown BlueService operation: " + type);
                    }
                    OperationResult operationResult = handler.handleOperation(operationParams);
                    if (operationResult != null && !operationResult.success) {
                        ServiceException failure = new ServiceException(operationResult.errorCode,
                                operationResult.errorDescription != null ? operationResult.errorDescription : type);
                        failure.result = operationResult;
                        result.fail(failure);
                    } else {
                        result.complete(operationResult);
                    }
                } catch (Throwable t) {
                    result.fail(t);
                }
            }
        });
        return result;
    }

    public OperationFuture C6c() {
        return start();
    }

    public OperationFuture C7T() {
        return start();
    }
}
