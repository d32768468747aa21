package app.feed;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

/** The values of a life event being edited, set one by one before it is built. */
public final class MajorLifeEventEditDataBuilder {
    public ComposerLocationInfo location;
    public ImmutableList media;
    public ImmutableList taggedUsers;
    public String title;
    public String subtitle;
    public String dateText;
    public GraphQLStoryAttachmentStyleInfo attachmentStyle;
    public String coverPhotoId;
    public GraphQLPrivacyScope privacyScope;
    public String placeName;
}
