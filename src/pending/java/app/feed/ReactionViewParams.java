/*
 * Pairs a view host with the Android Context to use for it, both fixed at construction.
 */
package app.feed;

import android.content.Context;

public final class ReactionViewParams {
    public final ReactionViewHost host;
    public final Context context;

    public ReactionViewParams(ReactionViewHost viewHost, Context context) {
        this.host = viewHost;
        this.context = context;
    }
}
