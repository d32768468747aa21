/*
 * Builds and holds the three message queue threads: UI, JS and native modules. create always makes
 * the UI queue from QueueSpec.MAIN_UI and puts it in a lookup map, so a JS or native modules spec
 * reuses it only if it is that same MAIN_UI object. destroy quits the JS and native modules
 * queues, skipping any that run on the main looper, and never touches the UI queue.
 */
package app.feed;

import android.os.Looper;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;

import java.util.HashMap;

public final class MessageQueueThreads {
	public final MessageQueueThreadImpl nativeModulesQueue;
	public final MessageQueueThreadImpl jsQueue;
	public final MessageQueueThreadImpl uiQueue;

	/**
	 * The arguments come in the order (ui, nativeModules, js), which differs from the field order;
	 * create passes them in that order.
	 */
	public MessageQueueThreads(MessageQueueThreadImpl messageQueueThreadImpl, MessageQueueThreadImpl messageQueueThreadImpl2, MessageQueueThreadImpl messageQueueThreadImpl3) {
		this.uiQueue = messageQueueThreadImpl;
		this.jsQueue = messageQueueThreadImpl3;
		this.nativeModulesQueue = messageQueueThreadImpl2;
	}

	public final void destroy() {
		// A queue whose A01 is the main looper, such as one that reused the UI queue, is left
		// running; only the other queues are quit.
		if (this.nativeModulesQueue.A01 != Looper.getMainLooper()) {
			this.nativeModulesQueue.quitSynchronous();
		}
		if (this.jsQueue.A01 != Looper.getMainLooper()) {
			this.jsQueue.quitSynchronous();
		}
	}

	public static MessageQueueThreads create(MessageQueueSpecs specs, ErrorCallback exceptionHandler) {
		HashMap hashMap = new HashMap();
		MessageQueueThreadImpl messageQueueThreadImpl = MessageQueueThreadImpl.A00(
			QueueSpec.MAIN_UI,
			exceptionHandler);

		hashMap.put(QueueSpec.MAIN_UI, messageQueueThreadImpl);

		// Queues whose spec is already in the map reuse that thread
		MessageQueueThreadImpl jsThread = (MessageQueueThreadImpl) hashMap.get(specs.jsSpec);
		if (jsThread == null) {
			jsThread = MessageQueueThreadImpl.A00(
				specs.jsSpec,
				exceptionHandler);
		}

		// Only the UI queue is in the map, so giving the same spec object for JS and native
		// modules still yields two separate threads.
		MessageQueueThreadImpl messageQueueThreadImpl2 = (MessageQueueThreadImpl) hashMap.get(specs.nativeModulesSpec);
		if (messageQueueThreadImpl2 == null) {
			messageQueueThreadImpl2 = MessageQueueThreadImpl.A00(
				specs.nativeModulesSpec,
				exceptionHandler);
		}
		return new MessageQueueThreads(messageQueueThreadImpl, messageQueueThreadImpl2, jsThread);
	}
}
