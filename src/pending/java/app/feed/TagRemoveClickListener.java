/*
 * Handles a tap on a tag's remove button. It marks the tag as removing and looks up the tag's
 * model in the controller's store. It then logs a deletion event plus an analytics click, and
 * queues a remove mutation whose success and failure callbacks report back to the presenter.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.AbstractMap;

public final class TagRemoveClickListener implements View.OnClickListener {
    public final TagView tagView;

    public TagRemoveClickListener(TagView tagView) {
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        // The removing state is set before any lookup, so it stays set even if a later
        // precondition check throws.
        this.tagView.tagState.setRemoving(true);
        TagPresenter tagPresenter = this.tagView.tagPresenter;
        TagView tagView = this.tagView;
        TagModelStore tagModelStore = tagPresenter.controller.tagStore;
        Preconditions.checkNotNull(tagView);
        GSTModelShape1S0000000 tagModel = (GSTModelShape1S0000000) tagModelStore.tagModels.get(tagView);
        // A tag view that is missing from the store's map throws here, before anything is logged
        // or queued.
        Preconditions.checkNotNull(tagModel);
        boolean isFreeformTag = false;
        // The tag counts as free text only when the sub-model exists and its type name is
        // FreeformTag; this value becomes the is_text parameter.
        if (tagModel.getModel(1151) != null && "FreeformTag".equals(tagModel.getModel(1151).getTypeName())) {
            isFreeformTag = true;
        }
        TagEventLogger tagEventLogger = (TagEventLogger) tagPresenter.controller.lazyLogger.get();
        Integer tagScreen = Constants.TAG_SCREEN_ID;
        Preconditions.checkNotNull(tagScreen);
        AbstractMap newParams = TagEventLogger.newParams(tagEventLogger);
        newParams.put("ex_tag_screen", ScreenNames.format(tagScreen));
        newParams.put("is_text", Boolean.toString(isFreeformTag));
        TagEventLogger.log(tagEventLogger, OptimisticEventType.TAG_DELETED, newParams, null);
        TagAnalyticsLogger.log(tagPresenter.controller.mediaId, "click_tag_remove_button");
        // The queue key is a fixed prefix plus the sub-model's id, so each tag gets its own key; a
        // tag without the sub-model is still queued, under the prefix plus "null".
        tagPresenter.controller.mutationQueue.enqueue("MediaTaggingControllerRemoveTag" + (tagModel.getModel(1151) != null ? tagModel.getModel(1151).getStringValue(199) : null), new TagRemoveSuccessCallback(tagPresenter, tagModel), new TagRemoveFailureCallback(tagPresenter));
    }
}
