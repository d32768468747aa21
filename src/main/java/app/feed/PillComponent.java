/*
 * Renders a horizontal row that shows the text prop in a truncated label, followed by a downward
 * triangle icon, on the sharesheet privacy border background. The click handler does not come from
 * this instance's field. It is read at render time from the component in scope on the context.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class PillComponent extends Component {
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;

    public PillComponent() {
        super("SharesheetPillComponent");
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        String text = this.text;
        RowBuilder row = RowComponent.create(componentContext);
        row.ACi(Alignment2.FLEX_START);
        row.ACj(Alignment2.CENTER);
        row.A14(R.drawable.sharesheet_privacy_view_border);
        ComponentBuilderCBuilderShape0_0S0400000 label = TextComponentBuilder.create(componentContext, 0,
                R.style.TextAppearance_Fig_MediumSize_MediumColor);
        label.AD4(false, 1);
        label.AD1(text);
        label.ACk(1, 8);
        // Text that is too long is cut with an ellipsis at its end.
        label.ACp(TextUtils.TruncateAt.END);
        row.ACf(label);
        ComponentBuilderCBuilderShape1_0S0200000 create = IconComponent.create(componentContext);
        create.ACb(R.drawable.fb_ic_triangle_down_filled_16, 9);
        create.ACb(R.color.fbui_bluegrey_30, 6);
        row.ACf(create);
        row.A1f(Edge.START, 4.0f);
        row.A1g(Edge.VERTICAL, 4.0f);
        row.A1g(Edge.START, 8.0f);
        row.A1g(Edge.END, 6.0f);
        row.A1f(Edge.TOP, 12.0f);
        row.A1k(Edge.ALL, 10.0f);
        Component scope = componentContext.componentScope;
        // With no component scope on the context, null is passed and the row gets no click
        // handler.
        row.ACU(scope != null ? ((PillComponent) scope).clickHandler : null);
        return row.component;
    }
}
