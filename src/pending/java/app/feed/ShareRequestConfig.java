/*
 * Snapshot of a ShareRequestBuilder in final fields. The constructor copies each of the ten fields
 * once from the builder field of the same name.
 */
package app.feed;

import android.content.Context;

import com.facebook.msys.mci.Proxies;
import com.facebook.msys.mci.RedactedString;

import java.util.List;

public final class ShareRequestConfig {
    public final String deviceId;
    public final List entries;
    public final String appId;
    public final String appVersion;
    public final Context context;
    public final Proxies proxies;
    public final RequestHandler handler;
    public final RedactedString redactedId;
    public final String locale;
    public final String userId;

    public ShareRequestConfig(ShareRequestBuilder shareRequestBuilder) {
        this.redactedId = shareRequestBuilder.redactedId;
        this.context = shareRequestBuilder.context;
        this.appId = shareRequestBuilder.appId;
        this.userId = shareRequestBuilder.userId;
        this.deviceId = shareRequestBuilder.deviceId;
        this.handler = shareRequestBuilder.handler;
        this.proxies = shareRequestBuilder.proxies;
        // Only the reference is copied, so this list is shared with the builder and later changes
        // to it show up here.
        this.entries = shareRequestBuilder.entries;
        this.appVersion = shareRequestBuilder.appVersion;
        this.locale = shareRequestBuilder.locale;
    }
}
