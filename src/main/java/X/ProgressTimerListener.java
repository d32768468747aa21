package X;

/** Hears a ProgressTimer run: 0 when it starts, 1 when it ends, the fraction between. */
public interface ProgressTimerListener {
  void onProgress(float progress);
}
