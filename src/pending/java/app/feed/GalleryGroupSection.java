/*
 * A list section that loads gallery items and shows them. createChildren adds one GalleryGroupList
 * child with the group and items data, and registers a load callback. When a load event arrives,
 * dispatchOnEvent builds a data list only for a load state with ordinal 2, and gives it a render
 * callback. That render callback wraps each item's component with a click callback that carries
 * the media item. Rendering and clicking look up the current section instance at event time. They
 * then forward to its itemRenderer and itemClickHandler, which are callbacks owned elsewhere.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

public final class GalleryGroupSection extends BaseSection {
    /**
     * Receives a GalleryItemHolder for each clicked item. When it is null, clicks are dropped.
     */
    public EventCallback itemClickHandler;
    /**
     * Receives a GalleryItemRenderRequest and must return the LayoutComponent for the item. When
     * it is null, items render nothing.
     */
    public EventCallback itemRenderer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupData group;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemsData item;

    public GalleryGroupSection() {
        super("GalleryGroupSection");
    }

    @Override
    public final SectionChildren createChildren(SectionContext c) {
        ItemsData itemsData = item;
        GroupData groupData = group;
        SectionChildrenBuilder children = SectionChildren.create();
        GalleryGroupListBuilder builder = new GalleryGroupListBuilder();
        GalleryGroupListBuilder.init(builder, c, new GalleryGroupList());
        builder.section.items = itemsData;
        // Bit 1 is for items and bit 0 is for group, matching the child builder's propNames order.
        // checkArgs below requires both bits.
        builder.requiredProps.set(1);
        builder.section.group = groupData;
        builder.requiredProps.set(0);
        // The load callback id must match the data-loaded branch in dispatchOnEvent.
        EventCallback loadingCallback = SectionEvents.newEventCallback(c, 1935729872, new Object[]{c});
        builder.section.loadingEventHandler = loadingCallback;
        ComponentBuilder2.checkArgs(2, builder.requiredProps, builder.propNames);
        children.child(builder.section);
        return children.result;
    }

    @Override
    public final boolean isEquivalentTo(BaseSection section) {
        // Only group and item are compared. The two callback fields are ignored, so a section that
        // differs only in its handlers counts as equivalent.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        GalleryGroupSection component = (GalleryGroupSection) section;
        GroupData groupData = this.group;
        if (groupData != null) {
            if (!groupData.equals(component.group)) {
                return false;
            }
        } else if (component.group != null) {
            return false;
        }
        ItemsData itemsData = this.item;
        // Two null item values count as equal. A null on only one side counts as different.
        return itemsData != null ? itemsData.equals(component.item) : component.item == null;
    }

    @Override
    public final Object dispatchOnEvent(EventCallback callback, Object event) {
        int id = callback.id;
        if (id != -1182407184) {
            if (id != -283064607) {
                if (id == 1935729872) {
                    // Data loaded: show the items once the load state reports success
                    DataLoadEvent loadEvent = (DataLoadEvent) event;
                    SectionContext c = (SectionContext) callback.params[0];
                    ImmutableList items = (ImmutableList) loadEvent.items;
                    LoadState state = loadEvent.state;
                    // Any other state, including null, gives an empty child list, so earlier rows
                    // are replaced with nothing until a matching state arrives. With that state,
                    // null items become an empty list.
                    if (state != null && state.ordinal() == 2) {
                        SectionChildrenBuilder children = SectionChildren.create();
                        DataListSectionBuilder listBuilder = DataListSection.create(c);
                        listBuilder.data(items == null ? ImmutableList.of() : items);
                        listBuilder.renderEventHandler(SectionEvents.newEventCallback(c, -1182407184, new Object[]{c}));
                        children.child(listBuilder.build());
                        return children.result;
                    }
                    return SectionChildren.create().result;
                }
            } else {
                // Item click: forward to the click handler
                Object[] params = callback.params;
                SectionContext c = (SectionContext) params[0];
                GalleryMediaItem mediaItem = (GalleryMediaItem) params[1];
                EventCallback clickHandler;
                // The handler is read from the section instance in the context at event time, not
                // from this object. A missing instance is treated like a missing handler.
                if (c.getComponentInstance() == null) {
                    clickHandler = null;
                } else {
                    clickHandler = ((GalleryGroupSection) c.getComponentInstance()).itemClickHandler;
                }
                if (clickHandler != null) {
                    GalleryItemHolder holder = new GalleryItemHolder();
                    holder.item = mediaItem;
                    // The click is sent to the handler owner's own dispatcher, with the item
                    // wrapped in a GalleryItemHolder.
                    clickHandler.owner.getEventDispatcher().dispatchOnEvent(clickHandler, holder);
                    return null;
                }
            }
            return null;
        }
        // Render an item through the renderer handler
        RenderItemEvent renderEvent = (RenderItemEvent) event;
        SectionContext c = (SectionContext) callback.params[0];
        GalleryMediaItem mediaItem = (GalleryMediaItem) renderEvent.model;
        EventCallback renderer;
        // Same lookup as for clicks: no current instance, or no renderer, gives null render info
        // for this item.
        if (c.getComponentInstance() == null) {
            renderer = null;
        } else {
            renderer = ((GalleryGroupSection) c.getComponentInstance()).itemRenderer;
        }
        if (renderer == null) {
            return null;
        }
        RenderInfoBuilder renderInfo = RenderInfoFactory.create();
        ComponentBuilderCBuilderShape0_0S0200000 wrapper = WrapperComponent.create(c);
        GalleryItemRenderRequest request = new GalleryItemRenderRequest();
        request.item = mediaItem;
        // Whatever the renderer returns becomes the wrapper's child. The cast requires it to be a
        // LayoutComponent.
        wrapper.ACj((LayoutComponent) renderer.owner.getEventDispatcher().dispatchOnEvent(renderer, request));
        // Each item's click callback carries that item in params[1]. The click branch reads it
        // from there, not from the event.
        wrapper.ACU(SectionEvents.newEventCallback(c, -283064607, new Object[]{c, mediaItem}));
        renderInfo.component = wrapper.ACZ();
        return renderInfo.build();
    }

    @Override
    public final boolean isEquivalentProps(Object other) {
        // Props equivalence is the same check as section equivalence, so the argument must be a
        // BaseSection.
        return isEquivalentTo((BaseSection) other);
    }
}
