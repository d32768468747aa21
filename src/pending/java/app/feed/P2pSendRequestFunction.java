/*
 * Builds an FbPayP2pWidgetSendRequest from an entry-point node. A missing node, missing widget
 * params or an empty title returns a request with an empty friends list and a null title instead
 * of throwing. Otherwise every friend edge is mapped through P2pFriendFunction and the title is
 * copied.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.fbpay.hub.p2pwidget.api.FbPayP2pWidgetSendRequest;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class P2pSendRequestFunction implements Function {

    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 sTMessengerEntryPoint = (GSTModelShape1S0000000) obj;
        // An empty title counts as missing, so any friends present are dropped as well.
        if (sTMessengerEntryPoint == null || sTMessengerEntryPoint.AHd(468) == null || TextUtils.isEmpty(sTMessengerEntryPoint.AHd(468).AHs(187))) {
            SendRequestParams emptyParams = new SendRequestParams();
            Preconditions6.checkNotNull(emptyParams.friends = ImmutableList.builder().build(), "friends");
            emptyParams.title = null;
            return new FbPayP2pWidgetSendRequest(emptyParams);
        }
        GSTModelShape1S0000000 sTMessengerEntryPointWidgetParams = sTMessengerEntryPoint.AHd(468);
        SendRequestParams params = new SendRequestParams();
        // copyOf iterates the whole transformed list, so every friend is mapped here; a failing
        // check in P2pFriendFunction aborts the entire request.
        Preconditions6.checkNotNull(params.friends = ImmutableList.copyOf(
                        ArrayListFactory.transform(
                                sTMessengerEntryPointWidgetParams.A04(-1510388034, GSTModelShape1S0000000.class, -1708405839),
                                new P2pFriendFunction())), "friends");
        params.title = sTMessengerEntryPointWidgetParams.AHs(187);
        return new FbPayP2pWidgetSendRequest(params);
    }
}
