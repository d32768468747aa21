/*
 * Decides whether a URI is a banner ad request. It needs the path /adnw_request in any letter
 * case, an ad-network URI, an adtype of exactly banner300x250 or banner320x50, and the AD
 * presentation style. For example, adtype Banner320x50 fails because equals is case-sensitive.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

public final class AdNetworkRequestMatcher {
    public static boolean isBannerAdRequest(Uri uri, GraphQLDocumentWebviewPresentationStyle style) {
        return uri != null
            && uri.getPath() != null
            && uri.getPath().equalsIgnoreCase("/adnw_request")
            && UriUtil3.isAdNetworkUri(uri)
            && uri.getQueryParameter("adtype") != null
            && (uri.getQueryParameter("adtype").equals("banner300x250")
                || uri.getQueryParameter("adtype").equals("banner320x50"))
            && style == GraphQLDocumentWebviewPresentationStyle.AD;
    }
}
