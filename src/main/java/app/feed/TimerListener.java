package app.feed;

/** Hears a CountdownTimer's ticks and its end. */
public interface TimerListener {
    void onTimerTick(long millisUntilFinished);

    void onTimerFinished();
}
