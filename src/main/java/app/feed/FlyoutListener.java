package app.feed;

/** The popover a flyout is shown in, as the flyout tells it that its enter animation ended or asks to be closed. */
public interface FlyoutListener {
    void onAnimationFinished();

    void onDismissRequested();
}
