/*
 * Lays out a fixed placeholder: a rounded bar above a row of four columns, each column built by
 * buildGlimmerPog. Every shape is colored by ColorResolver4 from an index, so the title bar and
 * the first column share index 0 and the other columns use 1 to 3. No props or state are read, so
 * every layout call yields the same tree.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class GamesPogsGlimmerComponent extends Component {
   public GamesPogsGlimmerComponent() {
      super("GamesPogsGlimmerComponent");
   }

   /**
    * Builds one centered column holding a circle shape above a smaller rounded-rectangle shape,
    * both colored from the same index. The column's right margin of 8 spaces it from the next
    * column in the row. It returns the column builder itself for the caller to add, not a built
    * component.
    */
   public static ComponentUtils2 buildGlimmerPog(ComponentContext2 c, int index) {
      ContainerBuilder column = ContainerFactory.create(c);
      ComponentBuilderCBuilderShape1_0S0400000 circle = ShapeBuilder.create(c);
      circle.ADH(ColorResolver4.resolve(index));
      circle.ADI(ShapeType.CIRCLE);
      circle.setWidth(80.0F);
      circle.A0z(80.0F);
      circle.AD2(40.0F, 8);
      column.addChild(circle);
      ComponentBuilderCBuilderShape1_0S0400000 label = ShapeBuilder.create(c);
      label.ADH(ColorResolver4.resolve(index));
      label.ADI(ShapeType.ROUNDED_RECTANGLE);
      label.setWidth(20.0F);
      label.A0z(60.0F);
      label.AD2(4.0F, 8);
      label.setMargin(Edge.VERTICAL, 8.0F);
      column.addChild(label);
      column.setMargin(Edge.RIGHT, 8.0F);
      column.setAlignment(Alignment2.CENTER);
      return column;
   }

   @Override
   public final Component onCreateLayout(ComponentContext2 c) {
      // The title bar gets 16 of left margin and the row below gets the same 16, so the two line
      // up on the left.
      ContainerBuilder root = ContainerFactory.create(c);
      ComponentBuilderCBuilderShape1_0S0400000 title = ShapeBuilder.create(c);
      title.ADH(ColorResolver4.resolve(0));
      title.ADI(ShapeType.ROUNDED_RECTANGLE);
      title.setWidth(24.0F);
      title.A0z(90.0F);
      title.AD2(4.0F, 8);
      title.setMargin(Edge.VERTICAL, 16.0F);
      title.setMargin(Edge.LEFT, 16.0F);
      root.addChild(title);
      // Four columns with indices 0 to 3; changing the count means adding or removing calls here.
      ColumnBuilder row = RowComponent.create(c);
      row.addChild(buildGlimmerPog(c, 0));
      row.addChild(buildGlimmerPog(c, 1));
      row.addChild(buildGlimmerPog(c, 2));
      row.addChild(buildGlimmerPog(c, 3));
      row.setAlignItems(Alignment2.CENTER);
      row.setMargin(Edge.LEFT, 16.0F);
      root.addChild(row);
      root.setMargin(Edge.TOP, 8.0F);
      return root.component;
   }
}
