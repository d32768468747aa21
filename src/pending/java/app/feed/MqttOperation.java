/*
 * Tracks one MQTT request by operation id and waits for its response through an
 * MqttResponseFuture. cancel, onTimeout and fail each notify the listener, if one is set, and
 * cancel the future without interrupting it. onTimeout and fail also record an error under the
 * object's monitor, which await rethrows inside an ExecutionException. setFuture may be called at
 * most once.
 */
package app.feed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MqttOperation implements MqttTask {
    public final MqttSession session;
    public final String topic;
    public volatile MqttOperationListener listener;
    public volatile MqttResponseFuture future;
    public final MqttResponseType responseType;

    public final int operationId;
    public final long creationTime;
    /**
     * Guarded by this object's monitor; read by await after the future finishes.
     */
    public Throwable error = null;

    /**
     * Records no error, so an await that is cancelled returns normally.
     */
    public void cancel() {
        MqttOperationListener mqttOperationListener = this.listener;
        if (mqttOperationListener != null) {
            mqttOperationListener.onCancel(this.operationId);
        }
        MqttResponseFuture mqttResponseFuture = this.future;
        if (mqttResponseFuture != null) {
            mqttResponseFuture.cancel(false);
        }
    }

    public void onTimeout() {
        synchronized (this) {
            this.error = new TimeoutException();
        }
        MqttOperationListener mqttOperationListener = this.listener;
        if (mqttOperationListener != null) {
            mqttOperationListener.onTimeout(this.operationId);
        }
        MqttResponseFuture mqttResponseFuture = this.future;
        if (mqttResponseFuture != null) {
            mqttResponseFuture.cancel(false);
        }
    }

    /**
     * Rejects a null future and a second future.
     */
    public final void setFuture(MqttResponseFuture mqttResponseFuture) {
        Preconditions4.checkNotNull(mqttResponseFuture);
        Preconditions4.checkState(this.future == null);
        this.future = mqttResponseFuture;
    }

    public void fail(Throwable throwable) {
        synchronized (this) {
            this.error = throwable;
        }
        MqttOperationListener mqttOperationListener = this.listener;
        if (mqttOperationListener != null) {
            mqttOperationListener.onFail(this.operationId);
        }
        MqttResponseFuture mqttResponseFuture = this.future;
        if (mqttResponseFuture != null) {
            mqttResponseFuture.cancel(false);
        }
    }

    @Override
    public final int getOperationId() {
        return this.operationId;
    }

    @Override
    public final void await(long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.future != null) {
            try {
                this.future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (CancellationException e) {
            }
            synchronized (this) {
                Throwable throwable = this.error;
                if (throwable != null) {
                    throw new ExecutionException(throwable);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "MqttOperation{mResponseType=" + this.responseType + ", mOperationId=" + this.operationId + ", mCreationTime=" + this.creationTime + '}';
    }

    public MqttOperation(MqttSession session, String str, MqttResponseType mqttResponseType, int i, long j) {
        this.session = session;
        this.topic = str;
        this.responseType = mqttResponseType;
        this.operationId = i;
        this.creationTime = j;
    }
}
