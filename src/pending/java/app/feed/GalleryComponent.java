/*
 * Component that lays out a gallery collection: onCreateLayout wraps the configured group data and
 * items data in a GalleryGroupSection and hands it, with a scroll listener, layout defaults and a
 * collection controller, to a collection builder. It supplies default loading, error and empty
 * views when none are given. The controller lives in GalleryStateHolder, created by
 * createInitialState and carried to new instances by transferState. When no item renderer event is
 * set, each media item is built by this component's own handleEvent into a GalleryItemComponent.
 */
package app.feed;

import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.util.BitSet;

public final class GalleryComponent extends Component {
    /**
     * Built once in the static block and assigned by the constructor, so every instance shares it
     * unless layoutDefaults is replaced.
     */
    public static final ComponentSpecConstant DEFAULT_LAYOUT;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollListenerBase backgroundDrawable;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent cursorParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupData cursorConfig;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component emptyComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component errorComponent;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent galleryDataService;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ItemsData dataServiceConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentSpecConstant layoutDefaults;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component loadingComponent;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GalleryStateHolder stateHolder;

    public GalleryComponent() {
        super("GalleryComponent");
        this.layoutDefaults = DEFAULT_LAYOUT;
        this.stateHolder = new GalleryStateHolder();
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext2) {
        StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.set(new DefaultCollectionController());
        this.stateHolder.cursorSettings = (CollectionController) stateHolder2.value;
    }

    @Override
    public final void transferState(StateContainer2 source, StateContainer2 target) {
        GalleryStateHolder sourceState = (GalleryStateHolder) source;
        GalleryStateHolder targetState = (GalleryStateHolder) target;
        targetState.cursorSettings = sourceState.cursorSettings;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Component makeShallowCopy() {
        GalleryComponent galleryComponent = (GalleryComponent) super.makeShallowCopy();
        Component empty = galleryComponent.emptyComponent;
        galleryComponent.emptyComponent = empty != null ? empty.makeShallowCopy() : null;
        Component error = galleryComponent.errorComponent;
        galleryComponent.errorComponent = error != null ? error.makeShallowCopy() : null;
        Component loading = galleryComponent.loadingComponent;
        galleryComponent.loadingComponent = loading != null ? loading.makeShallowCopy() : null;
        galleryComponent.stateHolder = new GalleryStateHolder();
        return galleryComponent;
    }

    // -1182407184 renders a gallery item, -1048037474 is the error event.
    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Dispatches on the event id: the item id builds an item component, the error id forwards
        // the error with the context in params[0], and any other id returns null.
        int i = componentEvent.id;
        if (i != -1182407184) {
            if (i != -1048037474) {
                return null;
            }
            ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
            return null;
        }
        // obj carries the media item; params[0] is the context captured when onCreateLayout made
        // the handler.
        MediaItemHolder mediaItemHolder = (MediaItemHolder) obj;
        ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
        GalleryMediaItem galleryMediaItem = mediaItemHolder.mediaItem;
        ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(750);
        ComponentBuilderCBuilderShape4_0S0400000.ABx(itemBuilder, componentContext2, new GalleryItemComponent());
        ((GalleryItemComponent) itemBuilder.A03).mediaItem = galleryMediaItem;
        ((BitSet) itemBuilder.A00).set(1);
        // Fixed caller context tag attached to every item built here.
        CallerContext callerContext = CallerContext.A09("GalleryComponentSpec");
        ((GalleryItemComponent) itemBuilder.A03).callerContext = callerContext;
        ((BitSet) itemBuilder.A00).set(0);
        // Bits 1 and 0 were marked for mediaItem and callerContext above; the check compares both
        // against the builder's property names before the component is returned.
        ComponentBuilder.checkRequiredProps(2, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
        return (GalleryItemComponent) itemBuilder.A03;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        ComponentEvent itemRenderer;
        GroupData groupData = this.cursorConfig;
        ItemsData itemsData = this.dataServiceConfig;
        ComponentEvent dataServiceHandler = this.galleryDataService;
        ComponentEvent clickHandler = this.cursorParams;
        ComponentSpecConstant componentSpecConstant = this.layoutDefaults;
        Component empty = this.emptyComponent;
        Component error = this.errorComponent;
        Component loading = this.loadingComponent;
        ScrollListenerBase scrollListenerBase = this.backgroundDrawable;
        CollectionController controller = this.stateHolder.cursorSettings;
        // A supplied galleryDataService replaces the built-in renderer; otherwise a handler with
        // the item id and the current context sends rendering to handleEvent.
        if (dataServiceHandler == null) {
            itemRenderer = ComponentEventDispatcher.newEventHandler(GalleryComponent.class, componentContext2, -1182407184, new Object[]{componentContext2});
        } else {
            itemRenderer = dataServiceHandler;
        }
        ComponentBuilderCBuilderShape0_0S0400000 collectionBuilder = ComponentFactory5.create(componentContext2);
        ComponentContext3 componentContext3 = new ComponentContext3(componentContext2);
        GalleryComponentBuilder galleryComponentBuilder = new GalleryComponentBuilder();
        // initBuilder clears the required-prop bits, so bits 0 and 1 below must both be set before
        // the check that follows.
        GalleryComponentBuilder.initBuilder(galleryComponentBuilder, componentContext3, new GalleryGroupSection());
        galleryComponentBuilder.component.groupData = groupData;
        galleryComponentBuilder.setProps.set(0);
        galleryComponentBuilder.component.itemsData = itemsData;
        galleryComponentBuilder.setProps.set(1);
        GalleryGroupSection galleryGroupSection = galleryComponentBuilder.component;
        // Click handler and renderer are assigned without marking bits; the click handler may be
        // null, while the renderer is never null at this point.
        galleryGroupSection.itemClickHandler = clickHandler;
        galleryGroupSection.itemRenderer = itemRenderer;
        ComponentBuilder2.checkRequiredProps(2, galleryComponentBuilder.setProps, galleryComponentBuilder.propertyNames);
        collectionBuilder.ACx(galleryComponentBuilder.component);
        collectionBuilder.ACs(scrollListenerBase);
        ((ComponentFactory5) collectionBuilder.A03).controller = controller;
        collectionBuilder.ACy(componentSpecConstant);
        // Default placeholders for the loading, error and empty states.
        if (loading == null) {
            ContainerBuilder loadingContainer = ContainerFactory.create(componentContext2);
            loadingContainer.alignItems(Alignment2.CENTER);
            loadingContainer.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0200000 progressBuilder = IconBuilder.create(componentContext2);
            progressBuilder.A19(R.dimen.abc_action_bar_stacked_max_height);
            progressBuilder.ACg(R.drawable.fbui_progress_comet, 3);
            progressBuilder.A1t(PositionType.ABSOLUTE);
            progressBuilder.A1J(R.dimen.abc_action_bar_stacked_max_height);
            loadingContainer.child((IconBuilder) progressBuilder.A01);
            loading = loadingContainer.component;
        }
        // Each placeholder goes to the collection builder with its own int argument: 5 for
        // loading, 4 for error, 3 for empty.
        collectionBuilder.ACv(loading, 5);
        // The default error and empty views are built the same way and differ only in their string
        // resource.
        if (error == null) {
            ContainerBuilder errorContainer = ContainerFactory.create(componentContext2);
            errorContainer.alignItems(Alignment2.CENTER);
            errorContainer.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0400000 errorText = TextComponentBuilder.create(componentContext2);
            errorText.AD4(false, 1);
            errorText.A0j(0.0f);
            errorText.A0k(0.0f);
            errorText.ACk(R.dimen.album_load_text_max_width, 9);
            errorText.ACo(Layout.Alignment.ALIGN_CENTER);
            errorText.ACk(-1, 14);
            errorText.ACk(R.string.gallery_load_error, 17);
            errorText.ACk(R.dimen.abc_dialog_padding_top_material, 19);
            errorContainer.child(errorText.ACd());
            error = errorContainer.component;
        }
        collectionBuilder.ACv(error, 4);
        // A supplied component is used as is; none of the default styling is merged into it.
        if (empty == null) {
            ContainerBuilder emptyContainer = ContainerFactory.create(componentContext2);
            emptyContainer.alignItems(Alignment2.CENTER);
            emptyContainer.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0400000 emptyText = TextComponentBuilder.create(componentContext2);
            emptyText.AD4(false, 1);
            emptyText.A0j(0.0f);
            emptyText.A0k(0.0f);
            emptyText.ACk(R.dimen.album_load_text_max_width, 9);
            emptyText.ACo(Layout.Alignment.ALIGN_CENTER);
            emptyText.ACk(-1, 14);
            emptyText.ACk(R.string.gallery_load_no_items, 17);
            emptyText.ACk(R.dimen.abc_dialog_padding_top_material, 19);
            emptyContainer.child(emptyText.ACd());
            empty = emptyContainer.component;
        }
        collectionBuilder.ACv(empty, 3);
        return collectionBuilder.ACZ();
    }

    static {
        // Runs once at class load and builds DEFAULT_LAYOUT with mode 3.
        ComponentSpecConstantBuilder builder = new ComponentSpecConstantBuilder();
        builder.mode = 3;
        DEFAULT_LAYOUT = builder.build();
    }
}
