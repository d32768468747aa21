/*
 * Handles the result of a template query. On success it checks the returned template, builds a
 * TemplateMetadata from its id, owner fields and clip entries, and dispatches it as a
 * seed-template action through the seeding context's handler context. A result that cannot produce
 * metadata, and any failure, is logged as an error instead of being dispatched.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.data.model.TemplateMetadata;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds template metadata from the fetched query result and dispatches it.
 */
public final class TemplateMetadataFetchCallback implements ResultCallback {
    public final TemplateFetchDependencies dependencies;
    public final TemplateSeedingContext callback;

    public TemplateMetadataFetchCallback(final TemplateFetchDependencies dependencies, final TemplateSeedingContext callback) {
        this.dependencies = dependencies;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object data) {
        // A null result, null data, missing template id or owner fields, or no usable clips all
        // fall through to the error log after these blocks.
        OperationResult result = (GraphQLResult) data;
        if (result != null) {
            Object model = result.data;
            if (model != null) {
                GSTModelShape1S0000000 template = (GSTModelShape1S0000000) model;
                String templateId = template.AHs(199);
                TemplateMetadata templateMetadata = null;
                // The template id and the owner's AHs(199) and AHs(185) values, later stored as
                // ownerId and ownerHandle, are all required; without them no metadata is built.
                if (templateId != null && template.AHd(1808) != null && template.AHd(1808).AHs(199) != null && template.AHd(1808).AHs(185) != null) {
                    ArrayList list;
                    // A missing or empty clip list leaves list null, which also prevents metadata
                    // from being built.
                    if (template.AHd(242) != null && template.AHd(242).AHq(272) != null && !template.AHd(242).AHq(272).isEmpty()) {
                        list = new ArrayList<>();
                        Iterator iterator = template.AHd(242).AHq(272).iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 clip = (GSTModelShape1S0000000) iterator.next();
                            // Clips missing a title or an image URL are skipped, while the
                            // subtitle is optional. For example, three clips of which one lacks an
                            // image give a list of two.
                            if (clip.AHs(199) != null && clip.AHd(2010) != null && clip.AHd(2010).AHs(339) != null) {
                                SuggestionInfo suggestionInfo = new SuggestionInfo();
                                suggestionInfo.title = clip.AHs(199);
                                suggestionInfo.imageUrl = clip.AHd(2010).AHs(339);
                                if (clip.AHd(2010).AHd(716) != null) {
                                    suggestionInfo.subtitle = clip.AHd(2010).AHd(716).AHs(500);
                                }
                                list.add(new TemplateClipMetadata(suggestionInfo));
                            }
                        }
                    } else {
                        list = null;
                    }
                    // If every clip was skipped the list is empty, and the template is treated as
                    // invalid.
                    if (list != null && !list.isEmpty()) {
                        TemplateMetadataBuilder templateMetadataBuilder = new TemplateMetadataBuilder();
                        templateMetadataBuilder.templateId = template.AHs(199);
                        templateMetadataBuilder.ownerId = template.AHd(1808).AHs(199);
                        templateMetadataBuilder.ownerHandle = template.AHd(1808).AHs(185);
                        templateMetadataBuilder.clipMetadataList = ImmutableList.copyOf(list);
                        templateMetadata = new TemplateMetadata(templateMetadataBuilder);
                    }
                }
                if (templateMetadata != null) {
                    this.callback.handlerContext.dispatch(SeededDataActionKeys.SEED_TEMPLATE_ACTION, templateMetadata);
                    return;
                }
            }
        }
        // A NullPointerException is created here so the error log carries a throwable, even though
        // none was thrown.
        Logger2.error("com.facebook.lasso.camera.handlers.ApplySeededDataHandler", "Failed to fetch template metadata", new NullPointerException("Query returned invalid template"));
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Query failures are logged with the same tag and message, passing the original throwable.
        Logger2.error("com.facebook.lasso.camera.handlers.ApplySeededDataHandler", "Failed to fetch template metadata", t);
    }
}
