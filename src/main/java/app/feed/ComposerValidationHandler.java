/*
 * When handled, checks the captured clips and dispatches BACK if the capture configuration is
 * missing or its media stack is empty.
 */
package app.feed;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** The composer needs clips to post: with none it goes back (ComposerMessages.BACK). */
public final class ComposerValidationHandler extends Action {
    public final InjectorContext injector;

    public ComposerValidationHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        // With at least one captured item, nothing is dispatched and the store is not touched.
        if (clips == null || clips.mCapturedMediaStack.isEmpty()) {
            sink.dispatch("ComposerMessages.BACK");
        }
    }
}
