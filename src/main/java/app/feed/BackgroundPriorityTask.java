/*
 * Raises the calling thread's scheduling priority to Android's display level (-4) when run and
 * does nothing else.
 */
package app.feed;

import android.os.Process;

public final class BackgroundPriorityTask implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.react.bridge.queue.MessageQueueThreadImpl$3";

	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);
	}
}
