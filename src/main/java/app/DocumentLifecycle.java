package app;

/** A document on the shared stack of open instant articles: stopped when another covers it, resumed when it is on top again. */
public interface DocumentLifecycle {
    void onResumeDocument();

    void onStopDocument();
}
