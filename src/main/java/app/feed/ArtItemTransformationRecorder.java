/*
 * Writes the current transform of an art item's view back into stored state, or removes the item
 * when the text state is in deleting mode. The item comes from the view's tag. For type 4 items,
 * its matching ArtItemsState entry is looked up. The immutable ArtItemsState and TextState are
 * then rebuilt through their builders and written to the attribute store. After an update, the
 * rebuilt item is also pushed into a ValueHolder2 and into the selection, so later steps see the
 * new object rather than the one still on the tag.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Preconditions;

public final class ArtItemTransformationRecorder extends Action {
    public ScopedProvider2 _UL_mInjectionContext;

    public ArtItemTransformationRecorder(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        // Any payload that is not a TransformationEvent fails here with IllegalArgumentException,
        // before the cast below.
        Preconditions.checkArgument(obj instanceof TransformationEvent);
        TransformationEvent transformationEvent = (TransformationEvent) obj;
        View view = transformationEvent.view;
        ArtItemSelection selection = transformationEvent.selection;
        // Only views tagged with a ModifiableArtItem are handled. Any other tag, or no tag, falls
        // through to the error log at the end.
        if (view.getTag() != null && view.getTag() instanceof ModifiableArtItem) {
            TextState textState = (TextState) attributeStore.get(TextState.KEY);
            if (textState == null) {
                Logger2.warn("RecordArtItemTransformationHandler", "No ArtItemConfiguration");
                return;
            }
            ModifiableArtItem tag = (ModifiableArtItem) view.getTag();
            ArtItemEntry entry = null;
            // Art items state is read through the sink's attribute view, while every write below
            // goes to attributeStore.
            AttributeView attributes = actionSink.getAttributes();
            AttributeKey artItemsKey = ArtItemsState.KEY;
            ArtItemsState artItemsState = (ArtItemsState) attributes.get(artItemsKey);
            // An ArtItemsState entry is looked up only for items of type 4. For any other type,
            // entry stays null and only TextState is changed.
            if (((ArtItemBase) tag).type == 4 && artItemsState != null) {
                entry = artItemsState.findEntry((ArtItemHolder) tag);
            }
            // In deleting mode the item is dropped from both states and a removed_art event is
            // logged. No transform is recorded.
            if (textState.isDeleting) {
                if (artItemsState != null && entry != null) {
                    ArtItemsStateBuilder artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                    artItemsStateBuilder.entries.remove(entry);
                    attributeStore.set(artItemsKey, new ArtItemsState(artItemsStateBuilder));
                }
                AttributeKey textKey = TextState.KEY;
                ItemListBuffer textStateBuilder = new ItemListBuffer(textState);
                textStateBuilder.items.remove(tag);
                attributeStore.set(textKey, new TextState(textStateBuilder));
                ((AnalyticsLogger2) ServiceLocator2.getInstance(42003, this._UL_mInjectionContext)).createEvent("removed_art", attributeStore).log();
                return;
            }
            // The rebuilt item takes the view's live values. For example, a view scaled to 1.5 and
            // rotated 30 degrees gives scale 1.5 and rotation 30.
            ModifiableArtItemBuilder itemBuilder = tag.toBuilder();
            itemBuilder.scale = view.getScaleX();
            itemBuilder.rotation = view.getRotation();
            itemBuilder.translationX = view.getTranslationX();
            itemBuilder.translationY = view.getTranslationY();
            ArtItemHolder updatedItem = (ArtItemHolder) itemBuilder.build();
            if (entry != null && artItemsState != null) {
                ArtItemEntryBuilder artItemEntryBuilder = new ArtItemEntryBuilder(entry);
                artItemEntryBuilder.artItem = updatedItem;
                ArtItemEntry updatedEntry = new ArtItemEntry(artItemEntryBuilder);
                AttributeKey attributeKey = ArtItemsState.KEY;
                ArtItemsStateBuilder artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                // Removing and then adding swaps the old entry for one that holds the rebuilt
                // item, so the state keeps a single entry for it.
                artItemsStateBuilder.entries.remove(entry);
                artItemsStateBuilder.entries.add(updatedEntry);
                attributeStore.set(attributeKey, new ArtItemsState(artItemsStateBuilder));
            }
            AttributeKey textKey = TextState.KEY;
            ItemListBuffer textStateBuilder = new ItemListBuffer(textState);
            // The old item is removed before addWithEviction adds the new one, so TextState never
            // holds both versions.
            textStateBuilder.items.remove(tag);
            textStateBuilder.addWithEviction(updatedItem);
            attributeStore.set(textKey, new TextState(textStateBuilder));
            ((ValueHolder2) ServiceLocator2.get(0, 41811, this._UL_mInjectionContext)).setValue(updatedItem);
            // Only an existing active selection is repointed. A null selection, or one with no
            // active item, is left alone.
            if (selection != null && selection.activeItem != null) {
                selection.activeItem = updatedItem;
            }
            return;
        }
        Logger2.error("RecordArtItemTransformationHandler",
                "Tried to update active art item, but provided art item was not modifiable");
    }
}
