/*
 * Checks only a comment's first attachment to decide whether it is an avatar sticker comment. The
 * result is false for a null comment, a null or empty attachment list, or a null ADM() value;
 * otherwise it is whether that value's type is AVATAR.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AvatarCommentUtil {
    public static boolean isAvatarStickerComment(GraphQLComment comment) {
        if (comment != null && comment.ADr() != null && !comment.ADr().isEmpty()) {
            if (((GraphQLStoryAttachment)comment.ADr().get(0)).ADM() != null) {
                return ((GraphQLStoryAttachment)comment.ADr().get(0)).ADM().ADb() == GraphQLStickerType.AVATAR;
            }
        }

        return false;
    }
}
