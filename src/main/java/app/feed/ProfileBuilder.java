package app.feed;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;

/** Builds a tagging profile from its type, name and id. */
public final class ProfileBuilder {
    public ProfileType type;
    public Name name;
    public long id;

    public TaggingProfile build() {
        return new TaggingProfile(String.valueOf(id), name == null ? null : name.getDisplayName(), type == null ? null : type.name(),
                java.util.Collections.emptySet());
    }
}
