/*
 * Video player plugin that inflates a catcher animation overlay and listens for catcher state
 * changes. The constructor sets up a scoped injector, a state subscriber and a player event
 * subscriber. onLoad clears the views on every load but registers the state subscriber on the
 * catcher state bus only when isNewLoad is true, so a repeat load of the same content does not
 * register it a second time.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.navigation.tabbar.state.TabTag;

public final class CatcherOverlayViewPlugin extends VideoPlayerPlugin {
    public ScopedProvider2 $ul_mInjectorContext;
    public CatcherStateSubscriber stateSubscriber;
    public TabTag tabTag;
    public View overlayView;
    public TabAnimationListener animationListener;

    public CatcherOverlayViewPlugin(Context context) {
        super(context, null, 0);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.$ul_mInjectorContext = new ScopedProvider2(4, injector);
        this.stateSubscriber = new CatcherStateSubscriber(this);
        addEventSubscriber(new CatcherPlayerEventSubscriber(this));
    }

    @Override
    public final void onLoad(PlayerParams playerParams, boolean isNewLoad) {
        super.onLoad(playerParams, isNewLoad);
        clearViews();
        if (isNewLoad) {
            ((CatcherStateBus) ServiceLocator2.getInstance(0, 24761, this.$ul_mInjectorContext)).register(this.stateSubscriber);
        }
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.catcher_animation_plugin;
    }

    @Override
    public void setupViews(View view) {
        // Keeps the inflated root so other code can reach the overlay view later.
        this.overlayView = view;
    }

    @Override
    public final boolean shouldLoad(PlayerParams playerParams) {
        // The plugin loads for every parameter set; nothing in the parameters can exclude it.
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "CatcherOverlayViewPlugin";
    }

    @Override
    public void setupPlugin(PlayerParams playerParams) {
    }
}
