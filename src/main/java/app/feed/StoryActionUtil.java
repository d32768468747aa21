package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** The action type of a story's related item, and its index among the known actions (0: the default action). */
public final class StoryActionUtil {
    private static final String[] ACTIONS = {"DEFAULT", "COMMENT", "SHARE", "MESSAGE", "PAGE_FOLLOW", "PAGE_LIKE", "GROUP_MEMBER"};

    public static String getActionType(GQLTypeModelWTreeShape1S0000000 item) {
        String type = item.getTypeName();
        return type != null ? type : "DEFAULT";
    }

    /** The index of the action type among the known ones, -1 when it is none of them. */
    public static int getActionIndex(String actionType) {
        for (int i = 0; i < ACTIONS.length; i++) {
            if (ACTIONS[i].equals(actionType)) {
                return i;
            }
        }
        return -1;
    }
}
