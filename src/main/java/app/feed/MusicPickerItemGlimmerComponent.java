/*
 * Builds a loading-placeholder list with one row for each unit of itemCount. Each row is a
 * container that holds a shape row and a divider. The shape row holds a square artwork block, a
 * centred circle inside a square box, and two bars of widths 220 and 90. Every row also gets
 * padding, a click handler, full width and the surface background before it is added to the outer
 * list container, which is what onCreateLayout returns.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class MusicPickerItemGlimmerComponent extends UiComponent {
    /**
     * Number of placeholder rows. A value of zero or less gives an empty outer container, because
     * the loop body never runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int itemCount;

    public MusicPickerItemGlimmerComponent() {
        super("SmartMusicPickerItemGlimmerComponent");
    }

    @Override
    public final UiComponent onCreateLayout(BuildContext componentContext) {
        // itemCount is read once, so the number of rows built is the value it had when layout
        // started.
        int i = this.itemCount;
        ContainerBuilder listBuilder = ContainerFactory.create(componentContext);
        // One placeholder row per item
        for (int i2 = 0; i2 < i; i2++) {
            ContainerBuilder itemBuilder = ContainerFactory.create(componentContext);
            // rowShape gathers the artwork, the icon row and both bars. The ShapeComponent behind
            // rowShape.A01 is cast and its fields are written directly, both here and before it is
            // added at the end of the loop.
            ComponentBuilderCBuilderShape1_0S0200000 rowShape = ShapeComponent.create(componentContext);
            // The artwork block gets ROUNDED_RECTANGLE, colour index 0 and the same
            // address_suggestion_item_height dimen in both size calls.
            ComponentBuilderCBuilderShape1_0S0400000 artwork = ShapeBuilder.create(componentContext);
            artwork.ADI(ShapeType.ROUNDED_RECTANGLE);
            artwork.ADH(ColorResolver4.resolve(0));
            artwork.AD2(8.0f, 8);
            artwork.A1J(R.dimen.address_suggestion_item_height);
            artwork.A19(R.dimen.address_suggestion_item_height);
            rowShape.ACk(artwork, 3);
            Alignment2 horizontalAlignment = Alignment2.CENTER;
            ShapeComponent shapeComponent = (ShapeComponent) rowShape.A01;
            shapeComponent.horizontalAlignment = horizontalAlignment;
            // size comes from the pixel value of the same dimen that the artwork and the icon box
            // use, so all three share one measurement.
            shapeComponent.size = ((ComponentUtils2) rowShape).resources.dimensionPx(R.dimen.address_suggestion_item_height);
            // iconRow is fixed to that same dimen in width and height and centres its child on
            // both axes. The circle inside it is sized by abc_dropdownitem_icon_width.
            RowBuilder iconRow = RowComponent.create(componentContext);
            iconRow.setAlignItems(Alignment2.CENTER);
            iconRow.setJustifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape1_0S0400000 icon = ShapeBuilder.create(componentContext);
            icon.ADI(ShapeType.CIRCLE);
            icon.ADH(ColorResolver4.resolve(0));
            icon.A1J(R.dimen.abc_dropdownitem_icon_width);
            icon.A19(R.dimen.abc_dropdownitem_icon_width);
            iconRow.addChild(icon);
            iconRow.setWidthRes(R.dimen.address_suggestion_item_height);
            iconRow.setHeightRes(R.dimen.address_suggestion_item_height);
            rowShape.ACk(iconRow, 1);
            Alignment2 verticalAlignment = Alignment2.CENTER;
            ((ShapeComponent) rowShape.A01).verticalAlignment = verticalAlignment;
            // The title bar uses colour index 1 with width 220 and edge values of 3 on top and 10
            // on bottom. The subtitle bar below differs only in width 90 and in having no edge
            // values, so the two lines render at different lengths.
            ComponentBuilderCBuilderShape1_0S0400000 titleLine = ShapeBuilder.create(componentContext);
            titleLine.ADI(ShapeType.ROUNDED_RECTANGLE);
            titleLine.ADH(ColorResolver4.resolve(1));
            titleLine.AD2(8.5f, 8);
            titleLine.A0l(12.0f);
            titleLine.A1f(Edge.TOP, 3.0f);
            titleLine.A1f(Edge.BOTTOM, 10.0f);
            titleLine.A0z(220.0f);
            // Both bars are passed through ACh() and added with ACl, while the artwork and iconRow
            // are passed to ACk as builders.
            rowShape.ACl(titleLine.ACh(), 2);
            ComponentBuilderCBuilderShape1_0S0400000 subtitleLine = ShapeBuilder.create(componentContext);
            subtitleLine.ADI(ShapeType.ROUNDED_RECTANGLE);
            subtitleLine.ADH(ColorResolver4.resolve(1));
            subtitleLine.AD2(8.5f, 8);
            subtitleLine.A0l(12.0f);
            subtitleLine.A0z(90.0f);
            rowShape.ACl(subtitleLine.ACh(), 2);
            rowShape.ACa(12.0f, 1);
            // The shape is added only after all its children are attached, so the row carries them
            // when it is placed.
            itemBuilder.addChild((ShapeComponent) rowShape.A01);
            // The divider sits under the shape row. It is styled from the
            // fds_usage_border_ui_emphasis attribute and given an 8 value on the top edge and a 12
            // value on the left edge.
            ComponentBuilderCBuilderShape1_0S0400000 divider = DividerComponentBuilder.create(componentContext);
            divider.AD4(R.attr.fds_usage_border_ui_emphasis, 11);
            divider.AD4(0, 24);
            divider.AD2(1.0f, 17);
            divider.A1g(Edge.TOP, 8.0f);
            // The same LEFT edge value is used for the divider and for the item padding further
            // down.
            Edge left = Edge.LEFT;
            divider.A1g(left, 12.0f);
            itemBuilder.addChild(divider.ACd());
            itemBuilder.setPaddingEdge(Edge.TOP, 8.0f);
            itemBuilder.setPaddingEdge(left, 4.0f);
            itemBuilder.setPaddingEdge(Edge.RIGHT, 16.0f);
            // Each placeholder row is wired to an event handler on SmartMusicPickerTrackComponent,
            // with the fixed numeric id and componentContext as its only argument.
            itemBuilder.setClickHandler(ComponentEventDispatcher.createEventHandler(SmartMusicPickerTrackComponent.class, componentContext, 1664152143, new Object[]{componentContext}));
            itemBuilder.setWidthPercent(100.0f);
            itemBuilder.setBackgroundAttr(R.attr.fds_usage_surface_background);
            listBuilder.addChild(itemBuilder.component);
        }
        return listBuilder.component;
    }
}
