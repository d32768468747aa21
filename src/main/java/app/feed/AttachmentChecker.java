/*
 * Answers questions about a story attachment from its style list, style infos, title, subtitle and
 * URLs; every method accepts a null attachment and then answers false, null or the unset style.
 * All style checks go through styles(), which turns a missing list into an empty one, and each
 * kind check is an OR of hasStyle over a fixed set of styles. Several public methods only forward
 * to another.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

/** What kind of attachment a story attachment is: its styles, style infos, title and link. */
public final class AttachmentChecker {
    private AttachmentChecker() {
    }

    private static ImmutableList styles(GraphQLStoryAttachment attachment) {
        // A null attachment and a null style list both become an empty list, so callers never
        // handle null.
        ImmutableList styles = attachment == null ? null : attachment.getStyles();
        return styles == null ? ImmutableList.of() : styles;
    }

    public static boolean hasStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
        // Each call scans the list again, so isVideo may walk it up to six times.
        return styles(attachment).contains(style);
    }

    public static boolean matchesStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
        return hasStyle(attachment, style);
    }

    public static boolean hasAnyStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle first,
            GraphQLStoryAttachmentStyle second) {
        return hasStyle(attachment, first) || hasStyle(attachment, second);
    }

    /** The first of the attachment's styles; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when it has none. */
    public static GraphQLStoryAttachmentStyle styleFor(GraphQLStoryAttachment attachment) {
        ImmutableList styles = styles(attachment);
        // The list's order decides: styles [VIDEO_AUTOPLAY, VIDEO] give VIDEO_AUTOPLAY.
        return styles.isEmpty() ? GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                : (GraphQLStoryAttachmentStyle) styles.get(0);
    }

    public static boolean isVideo(GraphQLStoryAttachment attachment) {
        // The video and autoplay sets overlap: VIDEO_AUTOPLAY counts for both, while
        // ANIMATED_IMAGE_VIDEO_AUTOPLAY is autoplay but not video.
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_DIRECT_RESPONSE_AUTOPLAY)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_SHOW)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.INSPIRATION_VIDEO)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.UNCONNECTED_VIDEO);
    }

    public static boolean isVideoAttachment(GraphQLStoryAttachment attachment) { return isVideo(attachment); }

    public static boolean isAutoplay(GraphQLStoryAttachment attachment) {
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.VIDEO_DIRECT_RESPONSE_AUTOPLAY)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_VIDEO_AUTOPLAY);
    }

    public static boolean isPhoto(GraphQLStoryAttachment attachment) {
        // An album counts as a photo.
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.PHOTO) || hasStyle(attachment, GraphQLStoryAttachmentStyle.ALBUM);
    }

    public static boolean isLink(GraphQLStoryAttachment attachment) {
        return hasStyle(attachment, GraphQLStoryAttachmentStyle.SHARE)
                || hasStyle(attachment, GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE);
    }

    /** The attachment's style info of the given type (its __typename); null when it has none. */
    public static GraphQLStoryAttachmentStyleInfo findStyleInfo(GraphQLStoryAttachment attachment, String typeName) {
        ImmutableList infos = attachment == null ? null : attachment.getStyleInfos();
        if (infos != null) {
            for (Object info : infos) {
                // Entries of another class are skipped and the first match wins; typeName must not
                // be null once the list has entries, while an info with a null type name just
                // fails to match.
                if (info instanceof GraphQLStoryAttachmentStyleInfo
                        && typeName.equals(((GraphQLStoryAttachmentStyleInfo) info).getTypeName())) {
                    return (GraphQLStoryAttachmentStyleInfo) info;
                }
            }
        }
        return null;
    }

    public static GraphQLStoryAttachmentStyleInfo getStyleInfo(GraphQLStoryAttachment attachment, String typeName) {
        return findStyleInfo(attachment, typeName);
    }

    /** The attachment's first style info; null when it has none. */
    public static GraphQLStoryAttachmentStyleInfo findStyleInfo(GraphQLStoryAttachment attachment) {
        ImmutableList infos = attachment == null ? null : attachment.getStyleInfos();
        // Takes element 0 as it is, with no type filter: infos [A, B] give A.
        return infos == null || infos.isEmpty() ? null : (GraphQLStoryAttachmentStyleInfo) infos.get(0);
    }

    public static GraphQLStoryAttachmentStyleInfo styleInfoFor(GraphQLStoryAttachment attachment) {
        return findStyleInfo(attachment);
    }

    public static GraphQLTextWithEntities getTitle(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getTitle();
    }

    public static GraphQLTextWithEntities getSubtitle(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getSubtitle();
    }

    /** The link the attachment opens: its target, else its source. */
    public static String getAttachmentUrl(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        // The target wins whenever it is non-null; with a null target and a set source, the source
        // is returned.
        return attachment.getTargetUrl() != null ? attachment.getTargetUrl() : attachment.getSourceUrl();
    }
}
