/*
 * Copies loaded tagging profiles into the shared ProfileHolder as an immutable list, skipping null
 * entries.
 */
package app.feed;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TaggingProfilesCallback implements ProfilesListener {
    public final ProfileHolder profileHolder;

    public TaggingProfilesCallback(ProfileHolder profileHolder) {
        this.profileHolder = profileHolder;
    }

    @Override
    public final void onProfilesLoaded(List list) {
        // A null or empty list leaves the holder's previous profiles in place. A non-empty list of
        // only nulls replaces them with an empty list.
        if (list != null && !list.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (TaggingProfile taggingProfile : (List<TaggingProfile>) list) {
                if (taggingProfile != null) {
                    builder.add(taggingProfile);
                }
            }
            this.profileHolder.profiles = builder.build();
        }
    }
}
