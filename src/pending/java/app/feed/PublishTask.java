/*
 * Runs one publish on a session. It waits for the connection, drops the message if still
 * unconnected or if a /t_sm reference code has expired, and otherwise writes it, samples latency
 * and notifies the service. Each outcome reports to the publish listener with onPublishEnd, using
 * the context from onPublishStart and a label: not_connected, ref_code_expired, a
 * publish_exception message, or success. The optional tracer gets onFailure or onSuccess alongside
 * it. The completion callback runs once the labeled block is left, unless run throws.
 */
package app.feed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$6";
    public final MqttSession client;
    public final MessageCallback completion;
    public final Qos qos;
    public final String referenceCode;
    public final String topic;
    public final LifecycleListener tracer;
    public final byte[] payload;
    public final long startTime;
    public final int messageId;

    public PublishTask(
            MqttSession client, String topic, byte[] payload, Qos qos, int messageId, LifecycleListener tracer,
            long start, String str, MessageCallback completion) {
        this.client = client;
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.messageId = messageId;
        this.tracer = tracer;
        this.startTime = start;
        this.referenceCode = str;
        this.completion = completion;
    }

    @Override
    public final void run() {
        MqttSession session = this.client;
        String topic = this.topic;
        byte[] packet = this.payload;
        // The Qos enum is reduced to the integer the writer takes.
        int value = this.qos.getValue();
        int i = this.messageId;
        LifecycleListener op = this.tracer;
        long start = this.startTime;
        String result = this.referenceCode;
        // Called before the wait, so the listener sees the attempt even when no connection
        // arrives. The returned context is later passed to onPublishEnd.
        Object context = session.publishListener.onPublishStart(topic, packet);
        // The label lets the expired-ref-code branch jump straight to the completion call.
        publish: {
            try {
                // The timeout is configured in seconds and converted to milliseconds; for example,
                // 30 waits up to 30000 ms.
                session.awaitConnection(session.config.connectTimeoutSeconds * 1000);
                // The wait alone does not decide the outcome; the connection is checked again
                // after it returns.
                boolean shouldContinue = session.isConnected();
                if (!shouldContinue) {
                    if (op != null) {
                        op.onFailure();
                    }
                    session.publishListener.onPublishEnd(context, false, "not_connected");
                } else {
                    String refCodeString;
                    // Only the /t_sm topic goes through the reference-code check, and a null
                    // session refCode skips it as well.
                    if ("/t_sm".equals(topic)) {
                        AtomicReference atomicReference = session.refCode;
                        if (atomicReference != null) {
                            Integer refCode = (Integer) atomicReference.get();
                            if (refCode != null) {
                                // The session's code is compared as a string, so 42 must match the
                                // caller's "42".
                                refCodeString = String.valueOf(refCode);
                            } else {
                                refCodeString = null;
                            }
                            // Drop the publish when the caller's reference code no longer matches the session's.
                            if ((refCodeString == null && result != null) || (refCodeString != null && !refCodeString.equals(result))) {
                                // A mismatch means the session code is null while the caller's is
                                // not, or the session code is set and differs, including when the
                                // caller's is null. Both being null counts as a match.
                                SessionCallback statsSampler = session.callback;
                                if (statsSampler != null) {
                                    // The operation pending for this message id is failed with the
                                    // EXPIRED component.
                                    OperationFailure stats = new OperationFailure(ComponentTypes.EXPIRED);
                                    PendingOperations operationQueue = statsSampler.service.pendingOperations;
                                    MqttOperation operation;
                                    // Removal happens under the map's lock; a null result means
                                    // nothing was pending for this id, so nothing is failed or
                                    // logged.
                                    synchronized (operationQueue.operations) {
                                        operation = (MqttOperation) operationQueue.operations.remove(Integer.valueOf(i));
                                    }
                                    if (operation != null) {
                                        operation.fail(stats);
                                        MqttSession opSession = operation.session;
                                        // An operation without an owning session logs generation
                                        // 0.
                                        long generation = opSession == null ? 0 : opSession.generation;
                                        int operationId = operation.getOperationId();
                                        boolean isPublish = operation instanceof PublishOperation;
                                        // A non-publish operation logs its operation id as the
                                        // counter and 0 as the queue index.
                                        int counter = isPublish ? ((PublishOperation) operation).counter : operationId;
                                        int indexInQueue = isPublish ? ((PublishOperation) operation).indexInQueue : 0;
                                        // The logged QoS is always ACKNOWLEDGED_DELIVERY's value,
                                        // whatever qos this publish used.
                                        operationQueue.eventLogger.logEvent("op_failed", operation.topic, Qos.ACKNOWLEDGED_DELIVERY.getValue(), i, counter, stats, indexInQueue, generation);
                                    }
                                }
                                if (op != null) {
                                    op.onFailure();
                                }
                                session.publishListener.onPublishEnd(context, false, "ref_code_expired");
                                // Skips the send and success reporting but still reaches the
                                // completion call after the block.
                                break publish;
                            }
                        }
                    }
                    session.messageWriter.sendPublish(topic, packet, value, i);
                    // A start of 0 or less disables the latency sample; otherwise, for example,
                    // start 1000 and now 1250 records 250 ms.
                    if (start > 0) {
                        ((LatencyStats) session.statsRegistry.get(LatencyStats.class)).record(Metric.StackSendingLatencyMs, SystemClock.elapsedRealtime() - start);
                    }
                    SessionCallback statsSampler2 = session.callback;
                    // Posts an ActivityNotifier to the service's handler, so the notice runs on
                    // that handler's thread rather than here.
                    if (statsSampler2 != null) {
                        ((MqttState) statsSampler2.service).handler.post(new ActivityNotifier(statsSampler2));
                    }
                    if (op != null) {
                        op.onSuccess(SystemClock.elapsedRealtime());
                    }
                    session.publishListener.onPublishEnd(context, true, null);
                }
            } catch (Throwable e) {
                // Catches throwables from the wait, the ref-code handling, the send, the stats or
                // the listeners. The message is appended to the label, so a null message gives
                // publish_exception:null.
                MqttSession.handleException(session, DisconnectReason.getFromWriteException(e), ComponentTypes.PUBLISH, e);
                if (op != null) {
                    op.onFailure();
                }
                session.publishListener.onPublishEnd(context, false, new StringBuilder("publish_exception:").append(e.getMessage()).toString());
            }
        }
        // Reached after success, not_connected, ref_code_expired and caught exceptions alike.
        this.completion.onComplete();
    }
}
