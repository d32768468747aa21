package app.feed;

/** How a transition's animation runs. */
public class AnimationSpec {
}
