/*
 * Scans a link target's items for the first nested image model whose string value 501 is non-empty
 * and returns that value.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GraphModelShape;

import java.util.Iterator;

public final class PreviewUrlUtil {

    public static String getFirstNonEmptyUrl(LinkTarget target) {
        // A null target yields an empty string, whereas a target with no matching item falls
        // through to null, so callers see two different empty results.
        if (target == null) {
            return "";
        }

        Iterator iterator = target.getItems().iterator();
        while (iterator.hasNext()) {
            GraphModelShape image = ((GraphModelShape) iterator.next())
                    .getNestedModel(-1298275357, GraphModelShape.class, 746385722);
            if (image != null && !StringUtil.isEmpty(image.getStringValue(501))) {
                return image.getStringValue(501);
            }
        }

        return null;
    }
}
