/*
 * Builder whose build returns a VideoDashRequest that copies its current settings when
 * constructed.
 */
package app.feed;

import android.content.Context;

public final class VideoDashRequestBuilder extends FetchRequestBuilder {
    public VideoDashRequestBuilder(Context context, String requestName) {
        super(context, requestName);
    }

    @Override
    public final FetchRequest build() {
        return new VideoDashRequest(this);
    }
}
