/*
 * Maps negative feedback action types to drawable resource ids, grouping several actions onto
 * shared icons such as hide, unfollow or clock.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.inject.ApplicationScoped;
import com.facebook.lasso.R;

@ApplicationScoped
public final class NegativeFeedbackIconMapper {
    public static volatile NegativeFeedbackIconMapper instance;

    /**
     * Switches on the enum ordinal rather than its constants, so the result depends on declaration
     * order, and inserting or reordering constants changes which icon applies. Ordinals not listed
     * return 0, the value for no resource. A null actionType throws NullPointerException.
     */
    public final int getIconRes(GraphQLNegativeFeedbackActionType actionType) {
        switch (actionType.ordinal()) {
            case 9:
                return R.drawable.fb_ic_friend_block_24;
            case 17:
            case 29:
            case 134:
            case 152:
                return R.drawable.fb_ic_feedback_24;
            case 23:
                return R.drawable.fb_ic_caution_triangle_24;
            case 33:
            case 54:
            case 55:
            case 56:
            case 62:
                return R.drawable.fb_ic_hide_24;
            case 57:
            case 59:
            case 67:
            case 183:
            case 184:
            case 185:
            case 187:
            case 190:
                return R.drawable.fb_ic_unfollow_24;
            case 60:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
                return R.drawable.fb_ic_clock_24;
            case 78:
                return R.drawable.fb_ic_on_this_day_outline_24;
            case 159:
                return R.drawable.fb_ic_comment_cross_24;
            case 191:
            case 192:
                return R.drawable.fb_ic_tag_remove_24;
            default:
                return 0;
        }
    }
}
