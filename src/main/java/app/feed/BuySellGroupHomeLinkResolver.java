/*
 * Rebuilds a marketplace buy/sell group home deep link from query parameters of the action link's
 * own URL, with the referral surface fixed to notification. A null link, a link with an empty URL,
 * or a URL without hoistedStoryIDs gives null.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class BuySellGroupHomeLinkResolver implements LinkLabelProvider {
    public final GatekeeperStore gatekeepers;

    public BuySellGroupHomeLinkResolver(InjectorContext injector) {
        this.gatekeepers = GatekeeperProvider.create(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle bundle) {
        if (link == null || Strings.isNullOrEmpty(link.getUrl())) {
            return null;
        }
        Uri linkUri = Uri.parse(link.getUrl());
        // Only hoistedStoryIDs is required; searchModule and searchTitleText may be absent and
        // then become empty strings.
        String hoistedStoryIds = linkUri.getQueryParameter("hoistedStoryIDs");
        String searchModule = linkUri.getQueryParameter("searchModule");
        String searchTitleText = linkUri.getQueryParameter("searchTitleText");
        if (Strings.isNullOrEmpty(hoistedStoryIds)) {
            return null;
        }
        // Each value is re-encoded with Uri.encode because getQueryParameter returned it decoded;
        // for example hoistedStoryIDs "1,2" is written as "1%2C2".
        return StringFormatUtil.formatStrLocaleSafe("fb://marketplace_buy_sell_group_home?hoistedStoryIDs=%s&referralSurface=%s&searchModule=%s&searchTitleText=%s", Uri.encode(hoistedStoryIds), "notification", Uri.encode(Strings.nullToEmpty(searchModule)), Uri.encode(Strings.nullToEmpty(searchTitleText)));
    }
}
