/*
 * Joins the names of an attachment's ADX() styles into one comma-separated string, skipping null
 * entries. An empty or all-null list yields "".
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

import java.util.Iterator;

public final class StylesFunction implements Function {
    public final StylesSource source;

    public StylesFunction(StylesSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be non-null, since ADX() is called on it unchecked.
        GraphQLStoryAttachment attachment1 = (GraphQLStoryAttachment) input;
        StringBuilder result = new StringBuilder();
        Iterator<GraphQLStoryAttachmentStyle> iter = attachment1.ADX().iterator();

        while (iter.hasNext()) {
            GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) iter.next();
            if (style != null) {
                // The comma goes before each name after the first. Styles X, null, Z therefore
                // give "X,Z", with no leading, doubled or trailing comma.
                if (result.length() > 0) {
                    result.append(',');
                }

                result.append(style.name());
            }
        }

        return result.toString();
    }
}
