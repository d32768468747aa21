/*
 * Returns the type name of an attachment's ADM() value, or null when the attachment or its ADM()
 * is null, instead of throwing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

public final class TypeNameFunction implements Function {
    public final FeedSourceRef source;

    public TypeNameFunction(FeedSourceRef source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) input;
        return attachment != null && attachment.ADM() != null
                ? attachment.ADM().getTypeName()
                : null;
    }
}
