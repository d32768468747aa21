/*
 * Thread body for a message queue thread. It sets display priority, prepares a looper, publishes
 * the looper and the start times to the waiting ThreadHandoff, and then loops.
 */
package app.feed;

import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Pair;

public final class LooperStartTask implements Runnable {

	public static final String __redex_internal_original_name = "com.facebook.react.bridge.queue.MessageQueueThreadImpl$4";
	public final ThreadHandoff thread;

	public LooperStartTask(ThreadHandoff threadHandoff) {
		this.thread = threadHandoff;
	}

	@Override
	public final void run() {
		// -4 is Android's display priority, the same level BackgroundPriorityTask sets.
		Process.setThreadPriority(-4);
		Looper.prepare();
		ThreadTimes threadTimes = new ThreadTimes();
		long uptimeMillis = SystemClock.uptimeMillis();
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		threadTimes.uptimeMillis = uptimeMillis;
		threadTimes.threadTimeMillis = currentThreadTimeMillis;
		ThreadHandoff handoff = this.thread;
		Pair pair = new Pair(Looper.myLooper(), threadTimes);
		// A latch already at zero means a result was published before; a second run throws rather
		// than overwrite it.
		if (handoff.latch.getCount() == 0) {
			throw new RuntimeException("Result has already been set!");
		}
		// The result is stored before countDown, so a waiter released by the latch finds it
		// already set.
		handoff.result = pair;
		handoff.latch.countDown();
		// Blocks here handling messages until this looper quits.
		Looper.loop();
	}
}
