/*
 * Formats an attachment's style info as "<ADN>x<ADM>". Either part becomes 0 when
 * AttachmentChecker.findStyleInfo returns null, and a null attachment gives null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.google.common.base.Function;

public final class StyleInfoFunction implements Function {
    public final StyleInfoSource source;

    public StyleInfoFunction(StyleInfoSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object attachmentUncast) {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) attachmentUncast;
        if (attachment == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        GraphQLStoryAttachmentStyleInfo styleInfo = AttachmentChecker.findStyleInfo(attachment);
        // For example, style info with ADN 320 and ADM 240 gives "320x240", while no style info
        // gives "0x0".
        StringBuilder builder2 =
                builder.append(styleInfo != null ? styleInfo.ADN() : 0).append("x");

        // The style info is looked up a second time here rather than reused from above.
        GraphQLStoryAttachmentStyleInfo styleInfo2 = AttachmentChecker.findStyleInfo(attachment);
        return builder2.append(styleInfo2 != null ? styleInfo2.ADM() : 0).toString();
    }
}
