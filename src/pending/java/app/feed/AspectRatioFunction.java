/*
 * Turns an attachment into text built from attachment.ADM().ADl(): its ADN(), an "x", its ADM(),
 * then "A" when ADM().ADh() is non-null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

public final class AspectRatioFunction implements Function {
    public final AspectRatioSource source;

    public AspectRatioFunction(AspectRatioSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) input;
        // Each link of the chain is null-checked, so a broken chain gives null. For example,
        // values 4 and 3 with ADh set give "4x3A".
        return attachment != null
        && attachment.ADM() != null
        && attachment.ADM().ADl() != null
                ? new StringBuilder()
                        .append(attachment.ADM().ADl().ADN())
                        .append("x")
                        .append(attachment.ADM().ADl().ADM())
                        .append(attachment.ADM().ADh() == null ? "" : "A")
                        .toString()
                : null;
    }
}
