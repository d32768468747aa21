/*
 * Declarative UI component that mounts a ProgressView showing upload progress for a pending story.
 * onCreateInitialState looks up the pending story by cache id and builds an
 * OfflineProgressCallback. transferState carries those two values across copies, and
 * makeShallowCopy clears them. On mount, with no pending story only a start callback is attached.
 * Otherwise the view gets a completion callback and a handler message carrying the story. Its hash
 * is registered in the story's progress state, and it gets an initial progress value. Unmount
 * removes that hash and marks the state unmounted.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.upload.manager.UploadManager;

import java.lang.ref.WeakReference;

public final class UploadProgressBarComponent extends BaseComponent {
    @Comparable(type = 13)
    public ProgressConfig progressConfig;
    @Comparable(type = 13)
    public ProgressSinkImpl progressSink;
    public ResultCallback8 progressCallback;
    public PendingStory pendingStory;
    @Comparable(type = 13)
    public StoryHolder storyHolder;
    public ScopedProvider2 provider;
    /**
     * Its name tags the soft error reports filed by OfflineProgressCallback.
     */
    public static final Class logClass = ProgressLogger.class;

    @Override
    public final boolean canMeasure() {
        return false;
    }

    @Override
    public final Object createMountContent(Context context) {
        return new ProgressView(context);
    }

    @Override
    public final Integer getTypeId() {
        return Constants.TYPE_UPLOAD_PROGRESS;
    }

    @Override
    public final int getMountType() {
        return 3;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 componentContext) {
        // Values pass through StateHolder2 holders before landing in the fields. A null
        // pending-story lookup is kept as is and handled in onMount.
        StateHolder2 pendingStoryHolder = new StateHolder2();
        StateHolder2 progressCallbackHolder = new StateHolder2();
        StoryHolder storyHolder2 = this.storyHolder;
        ProgressSinkImpl progressSinkImpl = this.progressSink;
        ScopedProvider2 scopedProvider = this.provider;
        PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator2.getService(5, 25213, scopedProvider);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(1, 41602, scopedProvider);
        StoryHolder storyHolder3 = storyHolder2;
        progressCallbackHolder.set(new OfflineProgressCallback(storyHolder3, progressSinkImpl, errorReporter));
        // Requires storyHolder and its story to be set, since the story is cast to GraphQLStory
        // and looked up by cache id.
        pendingStoryHolder.set(pendingStoryStore.getStory(((GraphQLStory) storyHolder3.story).getCacheId()));
        this.pendingStory = (PendingStory) pendingStoryHolder.value;
        this.progressCallback = (ResultCallback8) progressCallbackHolder.value;
    }

    public UploadProgressBarComponent(Context context) {
        super("UploadingDeterminateProgressBarComponent");
        this.provider = new ScopedProvider2(7, ServiceLocator2.get(context));
    }

    @Override
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((BaseComponent) obj);
    }

    @Override
    public final void onMeasure(ComponentContext2 componentContext, ComponentLayout componentLayout, int i, int i2, SizeOutput sizeOutput) {
        // Takes the two passed values as the size unchanged.
        sizeOutput.width = i;
        sizeOutput.height = i2;
    }

    @Override
    public final void onMount(ComponentContext2 componentContext, Object obj) {
        ProgressLayout progressView = (ProgressView) obj;
        StoryHolder storyHolder2 = this.storyHolder;
        PendingStory pendingStory2 = this.pendingStory;
        ResultCallback8 resultCallback8 = this.progressCallback;
        ScopedProvider2 scopedProvider = this.provider;
        MillisClock clock = (MillisClock) ServiceLocator2.getService(0, 26049, scopedProvider);
        ProgressRegistry progressRegistry = (ProgressRegistry) ServiceLocator2.getService(4, 25815, scopedProvider);
        UploadManager uploadManager = (UploadManager) ServiceLocator2.getService(6, 25138, scopedProvider);
        Handler progressHandler = (ProgressHandler) ServiceLocator2.getService(3, 34566, scopedProvider);
        FbNetworkManager fbNetworkManager = (FbNetworkManager) ServiceLocator2.getService(2, 8491, scopedProvider);
        // With no pending story, the view only gets the progress-started callback; the services
        // above are still resolved first.
        if (pendingStory2 == null) {
            progressView.setCallbackOnProgressStarted(resultCallback8);
            return;
        }
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder2.story;
        // Network state is refreshed only while the upload manager holds an operation for this
        // story's cache id.
        if (uploadManager.getOperation(graphQLStory.getCacheId()) != null) {
            fbNetworkManager.refreshNetworkState();
        }
        progressView.setCallbackOnProgressComplete(resultCallback8);
        ProgressState2 progressState = progressRegistry.getProgressState(graphQLStory);
        // The queued message holds the view weakly, so a pending message does not keep an
        // unmounted view reachable.
        WeakReference weakReference = new WeakReference(progressView);
        progressHandler.removeMessages(1, weakReference);
        Message obtain = progressHandler.obtainMessage(1, weakReference);
        Bundle bundle = new Bundle(1);
        BundleUtil.putStory(bundle, "story_key", graphQLStory);
        obtain.setData(bundle);
        // A zero delay still queues the message on the handler's looper instead of running it
        // inline.
        progressHandler.sendMessageDelayed(obtain, 0);
        Integer valueOf = Integer.valueOf(progressView.hashCode());
        // Records the view's hash code so onUnmount can remove the same value from this story's
        // progress state.
        progressState.progressHashes.add(valueOf.intValue());
        // The initial progress is the pending story's progress at the clock's current time.
        progressView.setProgress(pendingStory2.getProgressAt(clock.now()));
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        // The copy starts with no callback and no pending story until transferState or
        // onCreateInitialState sets them.
        UploadProgressBarComponent uploadProgressBarComponent = (UploadProgressBarComponent) super.makeShallowCopy();
        uploadProgressBarComponent.progressCallback = null;
        uploadProgressBarComponent.pendingStory = null;
        return uploadProgressBarComponent;
    }

    @Override
    public final void onUnmount(ComponentContext2 componentContext2, Object obj) {
        ProgressView progressView = (ProgressView) obj;
        // Looks up the same story's progress state as onMount. unmounted is set even when hashes
        // from other views remain.
        ProgressState2 progressState = ((ProgressRegistry) ServiceLocator2.getService(4, 25815, this.provider)).getProgressState((GraphQLStory) this.storyHolder.story);
        Integer valueOf = Integer.valueOf(progressView.hashCode());
        progressState.progressHashes.remove(valueOf.intValue());
        progressState.unmounted = true;
    }

    @Override
    public final boolean isEquivalentTo(BaseComponent component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        UploadProgressBarComponent uploadProgressBarComponent = (UploadProgressBarComponent) component;
        // Components with the same base id count as equivalent without comparing props.
        if (super.id == ((BaseComponent) uploadProgressBarComponent).id) {
            return true;
        }
        // Otherwise the three @Comparable props are compared null-safely with equals; provider,
        // pendingStory and progressCallback play no part in equivalence.
        ProgressSinkImpl progressSinkImpl = this.progressSink;
        if (progressSinkImpl != null) {
            if (!progressSinkImpl.equals(uploadProgressBarComponent.progressSink)) {
                return false;
            }
        } else if (uploadProgressBarComponent.progressSink != null) {
            return false;
        }
        ProgressConfig progressConfig2 = this.progressConfig;
        if (progressConfig2 != null) {
            if (!progressConfig2.equals(uploadProgressBarComponent.progressConfig)) {
                return false;
            }
        } else if (uploadProgressBarComponent.progressConfig != null) {
            return false;
        }
        StoryHolder storyHolder2 = this.storyHolder;
        StoryHolder storyHolder3 = uploadProgressBarComponent.storyHolder;
        if (storyHolder2 != null) {
            if (!storyHolder2.equals(storyHolder3)) {
                return false;
            }
        } else if (storyHolder3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void transferState(BaseComponent component) {
        // Copies only the two state fields, so the new instance reuses the same pending story and
        // callback objects instead of building new ones.
        UploadProgressBarComponent uploadProgressBarComponent = (UploadProgressBarComponent) component;
        this.progressCallback = uploadProgressBarComponent.progressCallback;
        this.pendingStory = uploadProgressBarComponent.pendingStory;
    }
}
