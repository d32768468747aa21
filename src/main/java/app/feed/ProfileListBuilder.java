/*
 * Holds the settings of a profile list in public fields, with defaults set, and offers setters
 * that return the builder for chaining.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/** Builder of ProfileListParams. */
public final class ProfileListBuilder {
    /**
     * Starts as an empty list of type PROFILES, with count, follow buttons and switch shown.
     */
    public ImmutableList profiles = ImmutableList.of();
    public String target;
    public ProfileType type = ProfileType.PROFILES;
    public boolean showHeader;
    public boolean showFooter;
    public boolean showCount = true;
    public boolean loadProfiles;
    public boolean showFollowButtons = true;
    public boolean headerFixed;
    public String headerText;
    public boolean switchVisible = true;

    public ProfileListBuilder setType(ProfileType type) {
        this.type = type;
        return this;
    }

    /**
     * Does the same as setType.
     */
    public ProfileListBuilder setListType(ProfileType type) {
        return setType(type);
    }
}
