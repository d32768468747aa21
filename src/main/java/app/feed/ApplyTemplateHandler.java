/*
 * Reacts to a template payload by storing a new template configuration built from it, then
 * checking the capture stack before asking the sink to seed the template's clips.
 */
package app.feed;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.model.TemplateMetadata;

/**
 * Applies a template (the payload): the camera records to it, and its clips are seeded once (not
 * again while the stack holds clips of it).
 */
public final class ApplyTemplateHandler extends Action {
    public final InjectorContext injector;

    public ApplyTemplateHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // Any other payload type leaves the store untouched and dispatches nothing.
        if (!(payload instanceof TemplateMetadata)) {
            return;
        }
        TemplateMetadata template = (TemplateMetadata) payload;
        TemplateConfigurationBuilder builder = new TemplateConfigurationBuilder();
        builder.template = template;
        // The configuration is stored before the duplicate check, so the camera switches to the
        // template even when seeding is skipped.
        store.put(TemplateConfiguration.KEY, new TemplateConfiguration(builder));
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        if (clips != null) {
            for (CapturedMedia clip : clips.mCapturedMediaStack) {
                // A template with a null id never matches a clip, so it is seeded on every call;
                // with clips of ids "a" and "b", template "b" returns here.
                if (template.templateId != null && template.templateId.equals(clip.mTemplateId)) {
                    return;
                }
            }
        }
        sink.dispatch(GalleryActions.SEED_TEMPLATE, template);
    }
}
