/*
 * Shows a translucent dialog for tagging media through a typeahead. create checks its arguments,
 * builds the dialog with an optional vignette overlay, and shows it. The first show runs onCreate,
 * which adds the overlay and the typeahead and feeds the typeahead its tags, either from the story
 * store's cache or after a fetch. A back press or dismissAnimated animates the media back to its
 * reset matrix, hides the typeahead and the overlay, and then dismisses the dialog.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.photos.tagging.shared.TagTypeahead;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TagTypeaheadDialog extends BaseDialog {
    public final Context context;
    public final String containerId;
    public final LazyProvider2 eventBus;
    public final TaggingCallbacks taggingCallbacks;
    public TagTypeahead typeahead;
    /**
     * This is empty when no vignette view was passed, and both uses check isPresent first.
     */
    public final Optional overlay;
    public final Runnable hideRunnable = new TagHideRunnable(this);
    public final Runnable showRunnable = new TagShowRunnable(this);
    public final TagController tagController;
    public final TagDialogListener listener;
    public final MediaViewModel mediaViewModel;
    public final TagSession session;
    public final String mediaId;

    public TagTypeaheadDialog(Context context, LazyProvider2 lazyProvider, TagDialogListener tagDialogListener, String str, TagSession tagSession, MediaViewModel mediaViewModel, TagController tagController, TaggingCallbacks taggingCallbacks, VignetteView vignetteView, String str2) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // A window feature must be requested before any content is added, so this call comes first
        // in the constructor.
        requestWindowFeature(1);
        // Tapping outside the content cancels the dialog, which also dismisses it and so runs the
        // dismiss listener set below.
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.eventBus = lazyProvider;
        this.listener = tagDialogListener;
        this.containerId = str;
        this.session = tagSession;
        this.mediaViewModel = mediaViewModel;
        this.tagController = tagController;
        this.overlay = Optional.fromNullable(vignetteView);
        this.taggingCallbacks = taggingCallbacks;
        this.mediaId = str2;
        setOnDismissListener(new TagDismissListener(this));
    }

    // Restores the media zoom, hides the typeahead and closes the dialog.
    public final void dismissAnimated() {
        MediaViewModel mediaViewModel = this.mediaViewModel;
        SphericalMatrixAnimator taggableZoomableController = mediaViewModel.taggingView.getTaggableZoomableController();
        taggableZoomableController.applyMatrix(mediaViewModel.resetMatrix, 300L, null);
        // Controllers that also transform the view animate their pan and scale over the same 300
        // ms, so both motions run side by side.
        if (mediaViewModel.taggingView.usesViewTransform()) {
            ViewTransform viewTransform = (ViewTransform) taggableZoomableController;
            int duration = (int) 300L;
            viewTransform.zoomController.animateTo(viewTransform.viewport.panX, viewTransform.viewport.panY, duration);
            viewTransform.zoomController.animateScale(viewTransform.viewport.scale, duration);
        }
        this.typeahead.animateVisibility(false, null);
        if (this.overlay.isPresent()) {
            ((VignetteView) this.overlay.get()).setVisibility(8);
        }
        // dismiss is called right after the animations are started, not from an end callback.
        dismiss();
    }

    @Override
    public final void onBackPressed() {
        dismissAnimated();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The overlay is added before the typeahead, so the typeahead sits above it in the window.
        if (this.overlay.isPresent()) {
            addContentView((View) this.overlay.get(), new FrameLayout.LayoutParams(-1, -1));
        }
        this.typeahead = new TagTypeahead(this.context);
        this.typeahead.typeaheadListener = new TagTypeaheadListener(this);
        this.typeahead.setInitialTags(this.mediaViewModel.initialTags);
        this.typeahead.setTaggingSurface("mediagallery_tagging");
        MediaViewModel mediaViewModel = this.mediaViewModel;
        GetTagsCallback getTagsCallback = new GetTagsCallback(this);
        StoryStore storyStore = mediaViewModel.storyStore;
        Preconditions.checkNotNull(getTagsCallback);
        ImmutableList cachedTags = storyStore.cachedTags;
        // With no cached tags, the callback waits in the store's pending list while a fetch
        // starts. Otherwise the callback runs at once with the cache, which is before the
        // typeahead view is added to the window.
        if (cachedTags == null) {
            storyStore.pendingCallbacks.add(getTagsCallback);
            storyStore.fetchTags();
        } else {
            getTagsCallback.onTagsLoaded(cachedTags);
        }
        addContentView(this.typeahead, new FrameLayout.LayoutParams(-1, -1));
        TagOperations.runOnLayout(this.typeahead, new StompOpenTagTypeaheadCallback(this));
    }

    public static TagTypeaheadDialog create(Context context, MediaViewModel model, LazyProvider2 eventBus, TagDialogListener listener, String containerId, TagSession session, TagController tagController, TaggingCallbacks taggingCallbacks, boolean isVignetteView, String surface) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(session);
        Preconditions.checkNotNull(model);
        Preconditions.checkNotNull(eventBus);
        Preconditions.checkNotNull(listener);
        Preconditions.checkNotNull(tagController);
        // Besides the null checks, the container id must be non-empty; any failed check throws
        // before a dialog is built.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(containerId));
        // The flag decides whether a new vignette is created, and null becomes an absent Optional
        // in the constructor.
        VignetteView overlay = isVignetteView ? new VignetteView(context) : null;
        TagTypeaheadDialog dialog = new TagTypeaheadDialog(context, eventBus, listener, containerId, session, model, tagController, taggingCallbacks, overlay, surface);
        dialog.getWindow().setSoftInputMode(32);
        // The dialog is returned already showing, so callers do not call show themselves.
        dialog.show();
        return dialog;
    }
}
