/*
 * Counts down a shared CountDownLatch once per release call, so threads waiting on it continue
 * when the count reaches zero.
 */
package app.feed;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements ReleaseCallback {
    public final LatchOwner owner;
    public final CountDownLatch latch;

    public LatchReleaser(LatchOwner latchOwner, CountDownLatch countDownLatch) {
        this.owner = latchOwner;
        this.latch = countDownLatch;
    }

    @Override
    public final void release() {
        this.latch.countDown();
    }
}
