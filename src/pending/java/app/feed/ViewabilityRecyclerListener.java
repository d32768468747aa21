/*
 * Forwards orientation visibility changes to the rotatable blocks reported visible, choosing the
 * one whose rotatable body is most visible within the 0.25 to 0.75 viewport bounds.
 * ViewabilityStateListener fills and empties visibleItems under this object's lock, which
 * onVisibilityChanged also holds.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewabilityRecyclerListener extends ViewportViewPicker implements OrientationListener, AdViewInterface {
    public AdsRequestDispatcher eventBus;
    public RichDocumentConfig config;
    public final OrientationDetector orientationDetector;
    public final OrientationEventSubscriber listener;
    public final List<OrientationTransitionHandler> visibleItems = new CopyOnWriteArrayList();

    @Override
    public final synchronized void onVisibilityChanged(Integer num) {
        List arrayList = new ArrayList();
        for (OrientationTransitionHandler handler : this.visibleItems) {
            arrayList.add(handler.findRotatableBody());
        }
        View mostVisible = pickMostVisible(arrayList);
        if (mostVisible != null) {
            for (OrientationTransitionHandler orientationTransitionHandler : this.visibleItems) {
                // Matched by identity, so each handler whose body is the picked view is notified.
                if (mostVisible == orientationTransitionHandler.findRotatableBody()) {
                    orientationTransitionHandler.onVisibilityChanged(num);
                }
            }
        }
    }

    public ViewabilityRecyclerListener(RecyclerView recyclerView, OrientationDetector orientationDetector) {
        super(recyclerView, 0.25f, 0.75f);
        InjectorContext locator = ServiceLocator2.get(this.recyclerView.getContext());
        this.eventBus = AdsRequestDispatcher.getInstance(locator);
        this.config = RichDocumentConfig.getInstance(locator);
        this.orientationDetector = orientationDetector;
        this.listener = new ViewabilityStateListener(this);
        RichDocumentConfig settings = this.config;
        // The subscriber is registered unless both the gatekeeper and mobile config flag 114 are
        // on. When registration is skipped, this listener's subscriber adds no items, and
        // onVisibilityChanged finds nothing to notify.
        if (!(settings.gatekeeper.isEnabled() && settings.mobileConfig.getBoolean(114, false))) {
            this.eventBus.register(this.listener);
        }
    }
}
