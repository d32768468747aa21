package app.feed;

import com.facebook.lasso.R;

/**
 * A list row (builder shape 151): its text, on one line when singleLine is set; a tap runs the
 * row's click handler.
 */
public class ItemRowComponent extends ComponentImpl {
    public final CharSequence text;
    public final ComponentEvent clickHandler;
    public boolean singleLine;

    public ItemRowComponent(CharSequence text, ComponentEvent clickHandler) {
        this.text = text;
        this.clickHandler = clickHandler;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 builder =
                TextComponent.create(c, 0, R.style.TextAppearance_AppCompat_Subhead);
        TextComponentBuilder row = (TextComponentBuilder) builder.target;
        row.text = text;
        row.singleLine = singleLine;
        builder.paddingPx(Edge.ALL, c.getResources().getDimensionPixelSize(R.dimen.group_member_row_padding));
        row.clickEvent = clickHandler;
        row.enabled = enabled;
        return row;
    }
}
