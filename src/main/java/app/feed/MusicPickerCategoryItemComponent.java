/*
 * Renders one music category as a tappable row, with a tinted music icon as the leading element
 * and the category name as text. When `selected` is true, an absolutely positioned spacer pinned
 * to the bottom, start and end edges is added after the row. A tap goes through an event handler
 * made in `createLayout` that carries the item model. `dispatchOnEvent` reads that model back and
 * passes it to the listener's `onCategorySelected`.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class MusicPickerCategoryItemComponent extends Component {
    /**
     * Shared boxed default, so a component built without setting `selected` lays out without the
     * spacer.
     */
    public static final Boolean DEFAULT_SELECTED = Boolean.valueOf(false);
    @Comparable(type = 13)
    public MusicPickerCategoryItemModel item;
    @Comparable(type = 13)
    public MusicPickerCategoryItemListener handler;
    @Comparable(type = 13)
    public Boolean selected = DEFAULT_SELECTED;

    public MusicPickerCategoryItemComponent() {
        super("MusicPickerCategoryListItem");
    }

    @Override
    public Object dispatchOnEvent(ComponentEvent c, Object obj) {
        int i = c.id;
        // Id -1048037474 forwards state updates to the dispatcher. Id 141485676 is the row-click
        // handler registered in `createLayout`. Every other id is ignored and returns null.
        if (i == -1048037474) {
            ComponentEventDispatcher.dispatchStateUpdates((ComponentContext2) c.params[0], (ComponentEvent2) obj);
            return null;
        } else if (i != 141485676) {
            return null;
        } else {
            // The handler is read from the component that owns the event, not from `this`.
            MusicPickerCategoryItemListener musicPickerCategoryItemListener = ((MusicPickerCategoryItemComponent) c.dispatcher).handler;
            // With no listener attached, a tap is simply dropped.
            if (musicPickerCategoryItemListener == null) {
                return null;
            }
            // Index 1 is the model packed into the handler's params in `createLayout`, after the
            // context at index 0.
            musicPickerCategoryItemListener.onCategorySelected((MusicPickerCategoryItemModel) c.params[1]);
            return null;
        }
    }

    @Override
    public Component createLayout(ComponentContext2 c) {
        MusicPickerCategoryItemModel musicPickerCategoryItemModel = this.item;
        Boolean bool = this.selected;
        ComponentBuilderCBuilderShape1_0S0200000 rowBuilder = MemberRowComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 iconBuilder = ImageBuilder.create(c);
        iconBuilder.ACn(DrawableFactory.getTintedDrawable(c.getResources(), R.drawable.fb_ic_music_filled_20, R.color.fds_gray_75));
        iconBuilder.A14(R.drawable.music_picker_song_icon_background);
        iconBuilder.A1n(Edge.ALL, ((ComponentUtils2) iconBuilder).resourceResolver.resolveDimen(0, R.dimen.abc_button_inset_vertical_material));
        MemberRowComponent memberRowComponentBuilder = (MemberRowComponent) rowBuilder.A01;
        memberRowComponentBuilder.leading = iconBuilder == null ? null : iconBuilder.ACX();
        rowBuilder.ACb(1, 17);
        rowBuilder.ACm(musicPickerCategoryItemModel.name, 2);
        ((MemberRowComponent) rowBuilder.A01).layoutType = 1;
        // The params array `{c, model}` is what `dispatchOnEvent` unpacks, so the order of its
        // elements must stay the same.
        rowBuilder.ACU(ComponentEventDispatcher.newEventHandler(MusicPickerCategoryItemComponent.class, c, 141485676, new Object[]{c, musicPickerCategoryItemModel}));
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        containerBuilder.child((MemberRowComponent) rowBuilder.A01);
        ComponentBuilderCBuilderShape1_0S0400000 spacerBuilder = null;
        // `bool` is unboxed here, so `selected` must not be null. The field defaults to false.
        if (bool.booleanValue()) {
            spacerBuilder = SpacerBuilderFactory.create(c);
            spacerBuilder.AD4(0, 25);
            spacerBuilder.A0k(0.0f);
            spacerBuilder.A1t(PositionType.ABSOLUTE);
            spacerBuilder.A1i(Edge.BOTTOM, 0.0f);
            spacerBuilder.A1i(Edge.START, 0.0f);
            spacerBuilder.A1i(Edge.END, 0.0f);
        }
        // When the item is not selected, `spacerBuilder` is still null at this call.
        containerBuilder.childBuilder(spacerBuilder);
        return containerBuilder.container;
    }
}
