/*
 * Decides the next step before the composer. If the store holds any text item, draft entry or art
 * item, it dispatches the pre-composer transcode; otherwise it goes straight to the composer.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class PreComposerRouter extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        boolean hasTextItems;
        ItemsConfiguration draftState = (ItemsConfiguration) attributeStore.get(ItemsConfiguration.KEY);
        ArtItemsState artItemsState = (ArtItemsState) attributeStore.get(ArtItemsState.KEY);
        TextState textState = (TextState) attributeStore.get(TextState.KEY);
        boolean needsTranscode = true;
        // A missing state, a null list and an empty list all count as having no text items.
        if (textState == null || textState.items == null || textState.items.isEmpty()) {
            hasTextItems = false;
        } else {
            hasTextItems = true;
        }
        boolean hasDraftEntries;
        if (draftState == null || draftState.entries == null || draftState.entries.size() <= 0) {
            hasDraftEntries = false;
        } else {
            hasDraftEntries = true;
        }
        boolean hasArtItems;
        if (artItemsState != null) {
            // Unlike the other two checks, an ArtItemsState whose entries are null throws instead
            // of counting as empty.
            Preconditions.checkNotNull(artItemsState.entries);
            if (artItemsState.entries.isEmpty()) {
                hasArtItems = false;
            } else {
                hasArtItems = true;
            }
        } else {
            hasArtItems = false;
        }
        // For example, a single text item with nothing else still needs a transcode. The transcode
        // is skipped only when all three are empty.
        if (!hasTextItems && !hasDraftEntries && !hasArtItems) {
            needsTranscode = false;
        }
        actionSink.dispatch(needsTranscode ? "ComposerMessages.START_PRE_COMPOSER_TRANSCODE" : "ComposerMessages.GO_TO_COMPOSER");
    }
}
