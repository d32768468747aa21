/*
 * Builds the Intent for the cross-groups chat rooms entry. The component is resolved through an
 * injector bound to the caller's Context, and a fixed int extra names the target fragment. create
 * pairs a new provider with the props it was made from.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class CrossGroupsChatRoomsIntentProvider extends IntentFactory {
    public ScopedProvider2 injector;
    public CrossGroupsChatRoomsProps props;

    public CrossGroupsChatRoomsIntentProvider(Context context) {
        // The provider wraps the injector that ServiceLocator2 finds for this Context, so
        // createIntent can only resolve from a Context that carries one.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Intent createIntent(Context context) {
        // The resolved instance is cast to ComponentName, so the Intent is explicit by component
        // only, with no action or data set.
        Intent putExtra = new Intent().setComponent((ComponentName) ServiceLocator2.getInstance(0, 30, this.injector));
        // The extra is stored as an int, so a reader has to fetch it with getIntExtra.
        putExtra.putExtra("target_fragment", 811);
        return putExtra;
    }

    public static CrossGroupsChatRoomsIntentProvider create(Context context, CrossGroupsChatRoomsProps crossGroupsChatRoomsProps) {
        CrossGroupsChatRoomsIntentProvider crossGroupsChatRoomsIntentProvider = new CrossGroupsChatRoomsIntentProvider(context);
        crossGroupsChatRoomsIntentProvider.props = crossGroupsChatRoomsProps;
        return crossGroupsChatRoomsIntentProvider;
    }
}
