/*
 * Pairs a Context with Resources fixed at construction. pendingFuture is volatile, so a future
 * written on one thread is seen by reads on other threads.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.util.concurrent.SettableFuture;

public final class ResourceHolder2 {
    public volatile SettableFuture pendingFuture;
    public final Context context;
    public final Resources resources;

    public ResourceHolder2(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
    }
}
