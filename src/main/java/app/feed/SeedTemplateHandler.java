/*
 * Handles the seed-template action. For a TemplateMetadata payload it turns each clip into
 * CapturedMedia tagged with the template's id, then dispatches one ADD_CAPTURED_MEDIA message per
 * clip to the sink, in list order.
 */
package app.feed;

import X.CapturedMediaBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.model.TemplateMetadata;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;

/** Seeds a template (the payload): each of its clips is added to the clip stack as a template clip. */
public final class SeedTemplateHandler extends Action {
    public final InjectorContext injector;

    public SeedTemplateHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // Any other payload, or a template whose clip list is null, is ignored. An empty list also
        // dispatches nothing.
        if (!(payload instanceof TemplateMetadata) || ((TemplateMetadata) payload).clipMetadataList == null) {
            return;
        }
        TemplateMetadata template = (TemplateMetadata) payload;
        for (Object clip : template.clipMetadataList) {
            // Each element is cast to TemplateClipMetadata. Any other type throws
            // ClassCastException, after the clips before it were already dispatched.
            CapturedMediaBuilder builder = CapturedMedia.fromTemplateClip((TemplateClipMetadata) clip, template.templateId);
            sink.dispatch("ClipMessages.ADD_CAPTURED_MEDIA", new CapturedMedia(builder));
        }
    }
}
