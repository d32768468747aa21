package app.feed;

/** The environment (camera, screen) that an {@link Action} runs in. */
public interface ActionContext {
}
