/*
 * Lays out a list of child components in one row with their items centered on the cross axis. The
 * first child is added as it is, and every later child is wrapped in a builder that is given
 * Edge.LEFT and the spacing value. A null is returned instead of a row when ListUtils reports the
 * list empty.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

import java.util.Collections;
import java.util.List;

public final class SpacedRowComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 6)
  public List children = Collections.emptyList();

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int spacing;

  public SpacedRowComponent() {
    super("SpacedRow");
  }

  @Override
  public final Component createLayout(ComponentContext2 componentcontext) {
    List list = children;
    int i = spacing;
    ColumnBuilder columnbuilder;
    int j;
    if (ListUtils.isEmpty(list)) {
      return null;
    }
    columnbuilder =
        RowComponent.create(
        componentcontext);
    columnbuilder.setAlignItems(Alignment2.CENTER);
    j = list.size();
    for (int k = 0; k < j; k++) {
      Component component =
          (Component)list.get(k);
      // Only gaps between neighbours get spacing, so three children get two gaps and a single
      // child gets none.
      if (k == 0) {
        columnbuilder.addChild(component);
      } else {
        // Later children go through their own builder so the left-edge value can be attached to
        // them before they are added.
        ComponentBuilderCBuilderShape0_0S0200000 c =
            ComponentBuilderFactory.create(componentcontext);
        c.ACj(component);
        c.A1l(
            Edge.LEFT,
            i
        );
        columnbuilder.addChildBuilder(c);
      }
    }
    return columnbuilder.component;
  }
}
