/*
 * Maps an action link to a marketplace deep link. Without serialized hoisted story ids it falls
 * back to the marketplace home; otherwise it builds a marketplace URL carrying those ids and
 * optimistic commerce data. A serialization error is soft-reported through the injected error
 * reporter and then handled like an absent list. When the link's unit is a story, the commerce
 * data comes from the first product-item attachment that has it.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;
import java.util.HashMap;

import java.util.Iterator;

import org.json.JSONObject;

public final class MarketplaceHomeLinkResolver implements LinkLabelProvider {
    public final ErrorReporter2 errorReporter;

    public MarketplaceHomeLinkResolver(InjectorContext injector) {
        this.errorReporter = ErrorReporterFactory.create(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        if (actionLink == null) {
            return null;
        }
        String hoistedStoryIds = null;
        // hoistedStoryIds stays null if serialization throws, which leads to the home fallback
        // below.
        try {
            hoistedStoryIds = DebugInfoFormatter.getInstance().serialize(actionLink.getHoistedStoryIds());
        } catch (JsonSerializationException jse) {
            this.errorReporter.softReport(getClass().getSimpleName(), "Failed writing hoisted stories", jse);
        }
        if (Strings.isNullOrEmpty(hoistedStoryIds)) {
            return "fb://marketplace_home";
        }
        String encode;
        // The default optimistic data is an empty JSON object, "{}".
        String commerceInfo = new JSONObject(new HashMap()).toString();
        FeedUnit storyAsFeedUnit = (FeedUnit) actionLink.getUnit(-1518582834, 355);
        // Any unit that is not a story, including a missing unit, keeps "{}" as the optimistic
        // data.
        if (storyAsFeedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) storyAsFeedUnit;
            if (story != null) {
                // Stays null unless a product item attachment carries commerce info
                commerceInfo = null;
                Iterator it = story.getAttachments().iterator();
                // The loop stops at the first attachment whose node is non-null, has the
                // GROUP_SELL_PRODUCT_ITEM style and has commerce info; if no attachment matches,
                // commerceInfo stays null.
                while (it.hasNext()) {
                    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) it.next();
                    GraphQLNode node = attachment.getNode();
                    if (node != null && AttachmentChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM) && node.getCommerceInfo() != null) {
                        commerceInfo = node.getCommerceInfo().getString(724);
                        break;
                    }
                }
                encode = Uri.encode(hoistedStoryIds);
            } else {
                commerceInfo = new JSONObject(new HashMap()).toString();
                encode = Uri.encode(hoistedStoryIds);
            }
            // Both the ids and the commerce data are URL-encoded, so the default "{}" appears as
            // "%7B%7D".
            return StringFormatUtil.formatStrLocaleSafe("fb://marketplace?hoistedStoryIDs=%s&referralSurface=%s&hoistedStoryOptimisticData=%s", encode, "notification", Uri.encode(commerceInfo));
        }
        commerceInfo = new JSONObject(new HashMap()).toString();
        encode = Uri.encode(hoistedStoryIds);
        return StringFormatUtil.formatStrLocaleSafe("fb://marketplace?hoistedStoryIDs=%s&referralSurface=%s&hoistedStoryOptimisticData=%s", encode, "notification", Uri.encode(commerceInfo));
    }
}
