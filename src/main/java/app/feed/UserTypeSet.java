package app.feed;

import com.google.common.collect.ImmutableSet;

/** Sets of user kinds a user query may ask for. */
public final class UserTypeSet {
    /** Facebook users (the viewer's friends are of this kind). */
    public static final ImmutableSet<UserType> FACEBOOK_FRIENDS_TYPES = ImmutableSet.of(UserType.FACEBOOK);

    private UserTypeSet() {
    }
}
