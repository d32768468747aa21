/*
 * An action that turns remixing off in the composer configuration when every clip in the capture
 * stack came from a template.
 */
package app.feed;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/** A post made only of a template's clips can't be remixed in turn: remixing is turned off for it. */
public final class RemixHandler extends Action {
    public final InjectorContext injector;

    public RemixHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        ComposerConfiguration composer = store.get(ComposerConfiguration.KEY);
        // It does nothing when there are no clips or no composer, or when remixing is already off.
        if (clips == null || clips.mCapturedMediaStack.isEmpty() || composer == null || !composer.mAllowRemixing) {
            return;
        }
        for (CapturedMedia clip : clips.mCapturedMediaStack) {
            // A single clip without a template id leaves remixing as it is.
            if (clip.mTemplateId == null) {
                return;
            }
        }
        // A new configuration, built from the current one with remixing off, replaces it in the
        // store under the same key.
        ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(composer);
        builder.allowRemixing = false;
        store.put(ComposerConfiguration.KEY, new ComposerConfiguration(builder));
    }
}
