package app.feed;

import com.google.common.collect.ImmutableList;

/** The values a TemplateMetadata is built from: the template id (required), its owner and its clips. */
public final class TemplateMetadataBuilder {
    public String templateId;
    public String ownerId;
    public String ownerHandle;
    public ImmutableList clipMetadataList;
}
