package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Reads a privacy option (a tree from the back end): its type ("option_type": friend_list for a
 * list of friends, user for specific people, friends_except for friends but some, or a wider audience such as friends or everyone).
 */
public final class PrivacyOptionUtils {
    public static final String FRIEND_LIST = "friend_list";
    public static final String USER = "user";
    /** Friends, except the people the viewer leaves out. */
    public static final String FRIENDS_EXCEPT = "friends_except";

    private PrivacyOptionUtils() {
    }

    public static String getOptionType(Object option) {
        return ((TreeJNI) option).getStringValue(TreeJNI.keyOf("option_type"));
    }

    public static boolean isFriendList(Object option) {
        return FRIEND_LIST.equals(getOptionType(option));
    }

    public static boolean isUser(Object option) {
        return USER.equals(getOptionType(option));
    }

    /** The tree of a built option as a privacy option model. */
    public static com.facebook.graphql.model.GraphQLPrivacyOption toPrivacyOption(TreeJNI option) {
        return option.reinterpret(com.facebook.graphql.model.GraphQLPrivacyOption.class, com.facebook.graphql.model.GraphQLPrivacyOption.TYPE_TAG);
    }
}
