/*
 * Converts one friends edge node into an FbPayP2pFriend. The short-name and link strings are
 * required and checked twice: first raw, then again after the link is parsed. Name and id are
 * copied as they are. Each picture URI is parsed only when its string is present and is otherwise
 * left null.
 */
package app.feed;

import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pFriend;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class P2pFriendFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 sTMessengerEntryPointWidgetParamFriendsEdge = (GSTModelShape1S0000000) obj;
        Preconditions.checkNotNull(sTMessengerEntryPointWidgetParamFriendsEdge.AHs(411));
        Preconditions.checkNotNull(sTMessengerEntryPointWidgetParamFriendsEdge.AHs(500));
        FriendParams params = new FriendParams();
        // If UriUtil.parse yields null, this check fails even though the raw string passed the
        // earlier check.
        Preconditions6.checkNotNull(params.link = UriUtil.parse(sTMessengerEntryPointWidgetParamFriendsEdge.AHs(500)), "link");
        Preconditions6.checkNotNull(params.shortName = sTMessengerEntryPointWidgetParamFriendsEdge.AHs(411), "shortName");
        params.name = sTMessengerEntryPointWidgetParamFriendsEdge.AHs(175);
        params.id = sTMessengerEntryPointWidgetParamFriendsEdge.AHs(503);
        params.pictureUri = sTMessengerEntryPointWidgetParamFriendsEdge.AHs(361) == null ? null : UriUtil.parse(sTMessengerEntryPointWidgetParamFriendsEdge.AHs(361));
        params.largePictureUri = sTMessengerEntryPointWidgetParamFriendsEdge.AHs(362) == null ? null : UriUtil.parse(sTMessengerEntryPointWidgetParamFriendsEdge.AHs(362));
        return new FbPayP2pFriend(params);
    }
}
