package app.feed;

/** Something that can be finished, such as the screen a flow runs in. */
public interface Finishable {
    void onFinish();
}
