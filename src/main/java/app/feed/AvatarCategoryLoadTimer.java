/*
 * Holds the shared state for slow avatar-category loads. It has a slow-load timer whose delay is a
 * GatekeeperStore long value, a retry timer built with 4000, and the warningShown and loadPending
 * flags that the two timer listeners flip.
 */
package app.feed;

public final class AvatarCategoryLoadTimer {
    public AvatarEditorViewHolder warningHost;
    public CountdownTimer retryTimer;
    public CountdownTimer slowLoadTimer;
    public CategorySelectionListener listener;
    public String categoryId;
    public boolean warningShown;
    public boolean loadPending;
    public ScopedProvider2 clock;

    public AvatarCategoryLoadTimer(InjectorContext clock) {
        // this.clock is assigned inside the lookup's argument, so the field is set before the
        // gatekeeper value is read.
        Long delay = ((GatekeeperStore) ServiceLocator2.get(1, 41690,
                this.clock = new ScopedProvider2(2, clock))).getLong(569774657112406L);
        this.slowLoadTimer = new CountdownTimer(
                delay,
                delay
        );
        this.slowLoadTimer.listener = new SlowLoadWarningListener(this);
        delay = 4000L;
        this.retryTimer = new CountdownTimer(delay, delay);
        this.retryTimer.listener = new RetryTimerListener(this);
        this.listener = new CategorySelectionAdapter(this);
    }
}
