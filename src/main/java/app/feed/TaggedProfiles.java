package app.feed;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

/** The people tagged in the share, as tagging profiles. */
public final class TaggedProfiles {
    public final ImmutableList profiles;

    public TaggedProfiles(Collection profiles) {
        this.profiles = ImmutableList.copyOf(profiles);
    }
}
