/*
 * Lays out a tile inside a border. An inner TileBorderBuilder gets the spec's wrapped model and a
 * copy of the layout size with the default badge style. It sits in a row whose container style is
 * a border with the spec's insets and a radius of half the width. The row also gets a negative
 * left margin equal to the horizontal inset.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class TileBorderLayoutComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public TileBorderSpec borderSpec;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public SpacerArgs layoutInfo;

  public TileBorderLayoutComponent() {
        super("TileBorderLayout");
    }


  @Override
  public final Component createLayout(ComponentContext2 componentcontext) {
    TileBorderSpec tileborderspec =
        borderSpec;
    SpacerArgs spacerargs =
        layoutInfo;
    // Width and height are copied with BadgeSpec.DEFAULT_STYLE, so the layoutInfo that was passed
    // in stays unchanged.
    SpacerArgs spacerargs1 =
        new SpacerArgs(
        spacerargs.width,
        spacerargs.height,
        BadgeSpec.DEFAULT_STYLE
    );
    ComponentBuilderCBuilderShape1_0S0400000 c =
        TileBorderBuilder.create(componentcontext);
    ShareDialogCallback sharedialogcallback =
        ((PairwiseMatcher) tileborderspec).wrapped;
    ((TileBorderBuilder) c.A00).model =
        sharedialogcallback;
    ((BitSet) c.A03)
        .set(0);
    TileBorderBuilder tileborderbuilder =
        (TileBorderBuilder) c.A00;
    tileborderbuilder.bounds =
        spacerargs1;
    ((BitSet) c.A03)
        .set(1);
    // Both inner props, model and bounds, must be set (bits 0 and 1) before the builder is used.
    ComponentUtils2.validateRequired(2, (BitSet) c.A03, (String[]) c.A01);
    TileBorderBuilder tileborderbuilder1 =
        (TileBorderBuilder) c.A00;
    ColumnBuilder columnbuilder = RowComponent.create(
        componentcontext);
    // For example, an inset of 8 gives a margin of -8, which offsets the horizontal inset the
    // border applies below.
    columnbuilder.setMargin(Edge.LEFT,
        -tileborderspec.horizontalInset
    );
    BorderSpecBuilder borderspecbuilder =
        BorderBuilder.create(componentcontext);
    borderspecbuilder.setHorizontalInset(
        Edge.ALL,
        tileborderspec.horizontalInset
    );
    borderspecbuilder.setVerticalInset(
        Edge.ALL,
        tileborderspec.verticalInset
    );
    // Shifting right by one halves the width, so 48 gives a radius of 24, and odd widths round
    // down, so 49 also gives 24.
    borderspecbuilder.setRadius(spacerargs.width >> 1);
    columnbuilder.setContainerStyle(borderspecbuilder.build());
    columnbuilder.addChild(tileborderbuilder1);
    return columnbuilder.component;
  }
}
