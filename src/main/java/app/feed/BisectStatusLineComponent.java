/*
 * Builds a row of two text children: the label field followed by a colon and a space, then the
 * status field, offset from the label on the start edge.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/**
 * Defines a simple component that displays a label and its status on one line.
 */
public final class BisectStatusLineComponent extends Component {


  @com.facebook.litho.annotations.Comparable(type = 13)
  public String label;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String status;

  public BisectStatusLineComponent() {
    super("QEBisectStatusLine");
  }

  @Override
  public final Component buildLayout(ComponentContext2 componentContext) {
    final String _label = label;
    final String _status = status;
    ColumnBuilder root = RowComponent.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0400000 label2 = 
        TextComponentBuilder.create(componentContext, 0, 
            R.style.TextAppearance_Fig_LargeSize_PrimaryColor_Bold);
    label2.AD4(false, 1);
    // Plain string concatenation, so a label of "Build" gives "Build: ", and a null label gives
    // "null: ".
    label2.AD1(new StringBuilder()
            .append(_label)
            .append(": ").toString());
    root.addChild(label2);
    ComponentBuilderCBuilderShape0_0S0400000 status2 = 
        TextComponentBuilder.create(componentContext, 0, 
            R.style.TextAppearance_Fig_LargeSize_SecondaryColor_Bold);
    status2.AD4(false, 1);
    // A null status shows "n/a", so the label "Build" with no status reads "Build: n/a".
    status2.AD1(_status != null ? _status : "n/a");
    status2.A1f(Edge.START, 8f);
    root.addChild(status2);
    return root.component;
  }
}
