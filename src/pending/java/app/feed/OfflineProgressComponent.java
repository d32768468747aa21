/*
 * Litho component that renders an OfflineProgressView for a story. A0j looks the story up in
 * PendingStoryStore: with none pending it only sets a started callback. Otherwise it sets a
 * completion callback, queues a message carrying the story on the progress handler 3 seconds
 * later, adds the view's hash to the story's ProgressState2 and shows the current progress. A0h
 * removes that hash and marks the state changed. A1N treats two components as equal when
 * storyData, mode, listener and story all match.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

import java.lang.ref.WeakReference;

public final class OfflineProgressComponent extends Component {
    /**
     * Compared in A1N and passed to _2QK.A04 in A0d.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mode;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHost storyData;

    /**
     * Five slots, indexes 0 to 4, resolved in A0h and A0j.
     */
    public ScopedProvider2 providers;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProgressConfig listener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    @Override
    public final boolean A0o() {
        return false;
    }

    @Override
    public final boolean A0u() {
        return true;
    }

    public OfflineProgressComponent(Context context) {
        super("OfflineProgressComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.providers = new ScopedProvider2(5, serviceLocator);
    }

    @Override
    public final Integer A0T() {
        return ComponentTypes.VIEW;
    }

    @Override
    public final Object A0V(Context context) {
        // This is the view instance that A0h and A0j cast obj to.
        return new OfflineProgressView(context);
    }

    @Override
    public final void A0d(ComponentContext2 componentContext, _2PD componentLayout, int i, int i2, _2GP sizeOutput) {
        // The size comes from _2QK.A04, given both specs, mode and a dimension resource, and is
        // written into sizeOutput.
        _2QK.A04(i, i2, this.mode, componentContext.getResources().getDimensionPixelSize(R.dimen.ad_interfaces_radio_button_height), sizeOutput);
    }

    @Override
    public final void A0h(ComponentContext2 componentContext, Object obj) {
        OfflineProgressView progressView = (OfflineProgressView) obj;
        GraphQLStory graphQLStory = this.story;

        ProgressRegistry progressRegistry = (ProgressRegistry) ServiceLocator2.resolve(3, 25815, this.providers);
        ProgressState2 orCreateProgressState = progressRegistry.getProgressState(graphQLStory);
        int hashCode = progressView.hashCode();
        // Views are tracked by hashCode, the same key A0j adds.
        orCreateProgressState.mountedViews.remove(hashCode);
        orCreateProgressState.changed = true;
    }

    @Override
    public final void A0j(ComponentContext2 componentContext, Object obj) {
        OfflineProgressView progressView = (OfflineProgressView) obj;
        GraphQLStory graphQLStory = this.story;
        ActionHost actionHost = this.storyData;

        Handler handler = (ProgressHandler) ServiceLocator2.resolve(2, 34566, this.providers);
        Clock clock = (Clock) ServiceLocator2.resolve(0, 26049, this.providers);
        PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator2.resolve(4, 25213, this.providers);
        ProgressRegistry progressRegistry = (ProgressRegistry) ServiceLocator2.resolve(3, 25815, this.providers);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.resolve(1, 41602, this.providers);

        PendingStory pendingStory = pendingStoryStore.getStory(graphQLStory.getStoryKey());
        // Without a pending story the view gets only a started callback; its progress, visibility
        // and the tracked hashes are left alone.
        if (pendingStory == null) {
            progressView.setCallbackOnProgressStarted(new ProgressCallback(actionHost, errorReporter));
            return;
        }

        progressView.setCallbackOnProgressComplete(new ProgressCallback(actionHost, errorReporter));
        ProgressState2 orCreateProgressState = progressRegistry.getProgressState(graphQLStory);
        // Replace any pending refresh for this view with a new delayed one.
        WeakReference weakReference = new WeakReference(progressView);
        handler.removeMessages(1, weakReference);
        Message obtainMessage = handler.obtainMessage(1, weakReference);
        // The message holds a weak reference to the view and the story under story_key, so a
        // queued message does not keep the view reachable.
        Bundle bundle = new Bundle(1);
        BundleUtil.putModel(bundle, "story_key", graphQLStory);
        obtainMessage.setData(bundle);
        handler.sendMessageDelayed(obtainMessage, 3000L);
        int hashCode = progressView.hashCode();
        orCreateProgressState.mountedViews.add(hashCode);
        // The pending story computes the progress from the current clock time.
        progressView.setProgress(pendingStory.getProgress(clock.now()));
        // 0 is View.VISIBLE.
        progressView.setVisibility(0);
    }

    @Override
    public final boolean A1N(Component component) {
        if (this == component) {
            return true;
        }
        if (component != null && getClass() == component.getClass()) {
            OfflineProgressComponent offlineProgressComponent = (OfflineProgressComponent) component;
            // Identical A01 references count as equal before any field is compared.
            if (this.A01 == offlineProgressComponent.A01) {
                return true;
            }
            ActionHost actionHost = this.storyData;
            if (actionHost != null) {
                if (!actionHost.equals(offlineProgressComponent.storyData)) {
                    return false;
                }
            } else if (offlineProgressComponent.storyData != null) {
                return false;
            }
            if (this.mode != offlineProgressComponent.mode) {
                return false;
            }
            ProgressConfig progressConfig = this.listener;
            if (progressConfig != null) {
                if (!progressConfig.equals(offlineProgressComponent.listener)) {
                    return false;
                }
            } else if (offlineProgressComponent.listener != null) {
                return false;
            }
            GraphQLStory graphQLStory = this.story;
            // Each object field matches when both are null or equals holds; mode is compared by
            // value.
            return graphQLStory != null ? graphQLStory.equals(offlineProgressComponent.story) : offlineProgressComponent.story == null;
        }
        return false;
    }

    @Override
    public final boolean BCY(Object obj) {
        // A non-null argument that is not a Component fails the cast with ClassCastException.
        return A1N((Component) obj);
    }

    @Override
    public final int A0M() {
        return 3;
    }
}
