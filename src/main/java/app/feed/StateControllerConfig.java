package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the camera's state controller is built from: its first screen, the screens by name, the
 * handlers that run on every screen, and the environment its actions run in.
 */
public final class StateControllerConfig {
    public String initialState;
    public ActionContext actionContext;
    public ContextScopedRegistry registry;
    public ActionGroup actionGroup;
    public CameraCallbacks callbacks;
    public final Map<String, StateDefinition> states = new HashMap<>();
    public final StateHandlersBuilder globalHandlers = new StateHandlersBuilder();

    /** Handlers that run for message whatever the screen, before the screen's own. */
    public void addGlobalHandlers(String message, Action... actions) {
        globalHandlers.addHandlers(message, actions);
    }
}
