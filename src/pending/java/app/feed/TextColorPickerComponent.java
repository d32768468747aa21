/*
 * Lays out a centered, growing row of tappable color swatches on a background color, one cell per
 * HighlightSource in colors. Each cell's click handler carries its color; handleEvent receives it
 * and forwards it, wrapped in an IntHolder2, to the event handle of the component in the click's
 * context. A selected entry gets a larger ring behind its swatch.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.Iterator;
import java.util.List;

public final class TextColorPickerComponent extends Component {
    /**
     * Target for chosen colors; when null, swatch clicks do nothing.
     */
    public ComponentEvent eventHandle;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List colors;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedColor = -1;

    public TextColorPickerComponent() {
        super("TextColorPickerComponent");
    }

    // -1201372620 is a swatch click, -1048037474 is the error event.
    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Any id other than the two handled falls through and returns null.
        int i = componentEvent.id;
        if (i != -1201372620) {
            if (i == -1048037474) {
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            }
        } else {
            Object[] objArr = componentEvent.params;
            ComponentContext2 componentContext2 = (ComponentContext2) objArr[0];
            // params holds the context and the swatch color boxed as an Integer, as built in
            // onCreateLayout.
            int intValue = ((Integer) objArr[1]).intValue();
            // The handle comes from the component held by the click's context, not from this
            // instance; a null component skips dispatch.
            Component component = componentContext2.component;
            ComponentEvent colorHandler = null;
            if (component != null) {
                colorHandler = ((TextColorPickerComponent) component).eventHandle;
            }
            if (colorHandler != null) {
                IntHolder2 intHolder2 = new IntHolder2();
                // The chosen color travels in IntHolder2's count field.
                intHolder2.count = intValue;
                colorHandler.dispatchTarget.getEventDispatcher().handleEvent(colorHandler, intHolder2);
            }
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        int backgroundColor;
        List list = this.colors;
        int configuredColor = this.selectedColor;
        if (configuredColor == -1) {
            backgroundColor = DisplayMetricsUtil.getDefaultBackgroundColor(componentContext2.androidContext);
        } else {
            backgroundColor = configuredColor;
        }
        ColumnBuilder row = RowComponent.create(componentContext2);
        row.backgroundColor(backgroundColor);
        // A null colors list throws NullPointerException here; an empty one yields a row with no
        // cells.
        Iterator it = list.iterator();
        while (true) {
            // Alignment and growth are applied once iteration ends, and then the row is returned.
            if (!it.hasNext()) {
                row.alignItems(Alignment2.CENTER);
                row.flexGrow(1.0f);
                row.justifyContent(JustifyContent.CENTER);
                return row.component;
            }
            HighlightSource highlightSource = (HighlightSource) it.next();
            // Unselected entries use the smaller dimension; a selected one uses the cell's own
            // size, so its ring fills the cell.
            int swatchSize = R.dimen.comment_composer_sprouts_media_item_badge_size;
            if (highlightSource.selected) {
                swatchSize = R.dimen.abc_dropdownitem_icon_width;
            }
            ComponentBuilderCBuilderShape1_0S0400000 swatch = BadgeComponentBuilder.create(componentContext2);
            swatch.AD4(highlightSource.color, 6);
            swatch.AD4(R.dimen.abc_select_dialog_padding_start_material, 17);
            // Only a swatch of color -1 gets a border, with its color and width resolved from
            // resources.
            if (highlightSource.color == -1) {
                ((BadgeComponentBuilder) swatch.A03).borderColor = ((ComponentBuilder) swatch).resourceResolver.resolveColorRes(R.color.black_alpha_12);
                ((BadgeComponentBuilder) swatch.A03).borderWidth = ((ComponentBuilder) swatch).resourceResolver.resolveDimenSizeRes(R.dimen.abc_control_corner_material);
            }
            ContainerBuilder cell = ContainerFactory.create(componentContext2);
            cell.alignItems(Alignment2.CENTER);
            // Every cell carries its own color in the click handler's params, which handleEvent
            // reads back as objArr[1].
            cell.clickHandler(ComponentEventDispatcher.newEventHandler(TextColorPickerComponent.class, componentContext2, -1201372620, new Object[]{componentContext2, Integer.valueOf(highlightSource.color)}));
            cell.heightRes(R.dimen.abc_dropdownitem_icon_width);
            cell.justifyContent(JustifyContent.CENTER);
            cell.marginRes(Edge.HORIZONTAL, R.dimen.abc_control_corner_material);
            cell.widthRes(R.dimen.abc_dropdownitem_icon_width);
            // The ring is a swatchSize square holding a badge of color -1 at that size, with the
            // swatch placed absolutely on top of it.
            ContainerBuilder ring = ContainerFactory.create(componentContext2);
            ring.alignItems(Alignment2.CENTER);
            ring.heightRes(swatchSize);
            ring.justifyContent(JustifyContent.CENTER);
            ring.widthRes(swatchSize);
            ComponentBuilderCBuilderShape1_0S0400000 ringSwatch = BadgeComponentBuilder.create(componentContext2);
            ringSwatch.AD4(-1, 6);
            ringSwatch.AD4(swatchSize, 17);
            ring.child(ringSwatch.ACc());
            swatch.A1t(PositionType.ABSOLUTE);
            ring.child(swatch.ACc());
            cell.child(ring.component);
            row.child(cell.component);
        }
    }
}
