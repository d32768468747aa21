package app.feed;

import com.facebook.youth.camera.controller.StateController;

/**
 * A camera screen's back press handler: it runs for the screen's back message and tells whether
 * it used the press up (then the message counts as handled).
 */
public abstract class BackHandler extends Action {
    public abstract boolean handleBackPress(ActionSink sink, StateController controller, ActionContext context,
            AttributeStore store, ContextScopedRegistry registry, Object extras);

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        StateController controller = sink instanceof StateController ? (StateController) sink : null;
        ContextScopedRegistry registry = controller == null ? null : controller.config.registry;
        if (handleBackPress(sink, controller, context, store, registry, payload)) {
            sink.complete(EventResult.HANDLED);
        }
    }
}
