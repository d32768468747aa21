/*
 * Builds the row for an admin message item: an icon chosen by the item's type, when that type has
 * one, followed by centred text. The text comes from the AdminMessageData stored under
 * AdminMessageKey when present, otherwise from the item's own text. The finished row gets a
 * vertical edge margin.
 */
package app.feed;

import android.text.Layout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

import java.util.List;

public final class AdminMessageRenderer implements ComponentRenderer {

    @Override
    public Component createComponent(
            RenderContext context,
            ListItem input,
            int index,
            List items)
    {
        // A ListItem of any other class makes this cast throw ClassCastException.
        final AdminMessageItem item = (AdminMessageItem) input;
        // May be null, in which case the text at the step below falls back to item.text.
        final AdminMessageData data = (AdminMessageData) item.get(AdminMessageKey.INSTANCE);
        final ColumnBuilder row = RowComponent.create(context);
        final boolean needsIcon;
        // Only types 0, 3 and 4 get an icon, and every other type renders text alone. The switch
        // that picks the drawable must list the same cases, or an icon type reaches its default
        // branch.
        switch (item.type.intValue()) {
            case 0:
            case 3:
            case 4:
                needsIcon = true;
                break;
            default:
                needsIcon = false;
        }
        final IconComponent icon;
        if (needsIcon) {
            final ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconComponent.create(context);
            iconBuilder.ACb(R.color.admin_message_color, 6);
            final int resource;
            switch (item.type.intValue()) {
                case 0:
                    resource = R.drawable.fb_ic_friend_add_filled_12;
                    break;
                case 3:
                    resource = R.drawable.fb_ic_leave_door_filled_12;
                    break;
                case 4:
                    resource = R.drawable.fb_ic_pencil_underline_filled_12;
                    break;
                // Reached only when a type is in the icon list above but has no case here; it logs
                // an error and reuses the pencil drawable.
                default:
                    Logger2.error(
                            "AdminMessageRenderer",
                            "No Icon for message type but tried to get icon");
                    resource = R.drawable.fb_ic_pencil_underline_filled_12;
            }
            iconBuilder.ACb(resource, 9);
            iconBuilder.A1m(Edge.HORIZONTAL, R.dimen.action_text_margin_top);
            icon = (IconComponent) iconBuilder.A01;
        } else {
            icon = null;
        }
        // For types other than 0, 3 and 4, icon is null at this point.
        row.child(icon);
        final ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(context);
        // Prefers the attached data's text over the item's text whenever the data object exists.
        text.AD1(null != data ? data.text : item.text);
        text.ACk(R.color.admin_message_color, 16);
        text.ACk(R.dimen.admin_message_size, 19);
        text.ACo(Layout.Alignment.ALIGN_CENTER);
        row.child(text.ACd());
        row.setEdgeMarginRes(Edge.VERTICAL, R.dimen.abc_action_bar_elevation_material);
        return row.component;
    }
}
