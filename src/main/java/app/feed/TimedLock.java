/*
 * Reentrant lock that can add the time spent waiting to acquire it into a LockStats record.
 */
package app.feed;

import java.util.concurrent.locks.ReentrantLock;

public final class TimedLock extends ReentrantLock {
  public final NanoClock mNanoClock;

  public TimedLock(NanoClock nanoClock) {
    this.mNanoClock = nanoClock;
  }

  public final void lockTimed(LockStats lockStats) {
    // With null stats the clock is never read; the two reads bracket super.lock(), so only
    // blocking time is added.
    long nowNanos = lockStats == null ? 0L : mNanoClock.nowNanos();
    super.lock();
    if (lockStats != null) {
      lockStats.lockWaitNanos += mNanoClock.nowNanos() - nowNanos;
    }
  }
}
