/*
 * Litho component that builds the friend-finder footer in createLayout: a spacer above a content
 * block 78 high. When no friends have been requested, the block shows a find-friends title and
 * subtitle. Otherwise it shows a sent count with an optional remaining count, a row of five 44x44
 * avatar slots taken from the requested friends' picture URLs with placeholders after them, and a
 * done or next button. The button's click goes through dispatchEvent to onDoneClicked on the
 * fragment held in fragmentHolder. requestedFriends must be non-null for createLayout to run.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.List;

public final class FriendFinderFooterComponent extends Component {
    /**
     * Set on every avatar image's controller builder, so each image load is tagged with the
     * add-friends fragment class.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(FriendFinderAddFriendsFragment.class);
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendFinderFragmentHolder fragmentHolder;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List requestedFriends;

    /**
     * Created in the constructor; createLayout calls get() once per filled avatar slot to obtain a
     * DraweeControllerBuilder.
     */
    public LazyProvider2 draweeControllerBuilderProvider;

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        List list = this.requestedFriends;
        LazyProvider2 lazyProvider2 = this.draweeControllerBuilderProvider;
        ContainerBuilder root = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 spacer = SpacerBuilderFactory.create(componentContext);
        spacer.AD4(0, 25);
        root.addChild(spacer);
        ContainerBuilder content;
        if (list.isEmpty()) {
            content = ContainerFactory.create(componentContext);
            content.setHeight(78.0f);
            content.paddingRes(Edge.ALL, R.dimen.action_button_optional_padding_right);
            content.setJustifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(componentContext);
            title.ACk(R.string.find_friends_title, 17);
            title.ACk(R.dimen.fbui_text_size_large, 19);
            title.ACk(R.attr.fds_usage_primary_text, 15);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            title.ACo(alignment);
            content.addChild(title);
            ComponentBuilderCBuilderShape0_0S0400000 subtitle = TextComponentBuilder.create(componentContext);
            subtitle.ACk(R.string.find_friends_subtitle, 17);
            subtitle.ACk(R.dimen.admin_message_size, 19);
            subtitle.ACk(R.attr.fds_usage_placeholder_text, 15);
            subtitle.ACo(alignment);
            content.addChild(subtitle);
        } else {
            content = ContainerFactory.create(componentContext);
            content.setHeight(78.0f);
            content.paddingRes(Edge.ALL, R.dimen.abc_button_padding_horizontal_material);
            ComponentBuilderCBuilderShape0_0S0400000 countText = TextComponentBuilder.create(componentContext);
            int size = list.size();
            // Up to five friend requests are shown in the footer.
            int i = 5 - size;
            Resources resources = componentContext.getResources();
            // The size is passed both to choose the plural form and as the format argument.
            String quantityString = resources.getQuantityString(R.plurals.find_friends_request_sent_count, size, Integer.valueOf(size));
            // Example: with 3 requested, i = 2, so the sent string for 3 is followed by a space
            // and the remaining string for 2. With 5 or more requested, i is zero or negative and
            // only the sent string is shown.
            if (i > 0) {
                quantityString = quantityString + " " + resources.getQuantityString(R.plurals.find_friends_request_remaining_count, i, Integer.valueOf(i));
            }
            countText.AD1(quantityString);
            countText.ACk(R.dimen.abc_text_size_menu_header_material, 19);
            countText.ACk(R.color.dark_gray, 16);
            countText.A1f(Edge.BOTTOM, 4.0f);
            content.addChild(countText);
            ColumnBuilder row = RowComponent.create(componentContext);
            ColumnBuilder avatarRow = RowComponent.create(componentContext);
            // There are always five slots. Indexes below list.size() get an image loaded from that
            // entry's URL and the rest get a placeholder filled with a divider colour. With 7
            // requested, only the first five URLs appear.
            for (int i2 = 0; i2 < 5; i2++) {
                ComponentUtils2 avatar;
                if (i2 < list.size()) {
                    ComponentBuilderCBuilderShape1_0S0400000 image = DraweeImageComponent.create(componentContext);
                    avatar = image;
                    DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) lazyProvider2.get();
                    draweeControllerBuilder.setCallerContext(callerContext);
                    // Each entry is cast to String, so requestedFriends must hold picture URL
                    // strings or this cast fails.
                    draweeControllerBuilder.setUri((String) list.get(i2));
                    image.ADF(draweeControllerBuilder.build());
                } else {
                    ComponentBuilderCBuilderShape0_0S0400000 placeholder = ImageBuilder.create(componentContext);
                    avatar = placeholder;
                    placeholder.ACk(R.color.browser_more_menu_divider_color, 4);
                }
                // Every slot after the first gets a start margin, which spaces the slots apart
                // while the first stays flush with the row's start.
                if (i2 != 0) {
                    avatar.marginRes(Edge.START, R.dimen.abc_button_padding_horizontal_material);
                }
                avatar.setWidth(44.0f);
                avatar.setHeightDip(44.0f);
                // A flex of 0 keeps each slot at its fixed 44 by 44 size within the row.
                avatar.setFlex(0.0f);
                avatarRow.child(avatar);
            }
            row.addChild(avatarRow);
            // z turns true once five or more friends have been requested. It switches the label
            // from next to done and also selects 260 rather than 2052 for the second AD4 call.
            boolean z = 5 <= list.size();
            ComponentBuilderCBuilderShape1_0S0400000 button = ButtonComponent2.create(componentContext);
            button.AD4(z ? R.string.find_friends_done : R.string.find_friends_next, 37);
            button.AD4(z ? 260 : 2052, 43);
            // -1351902487 identifies the button's click event in dispatchEvent.
            button.ADL(ComponentEventDispatcher.create(FriendFinderFooterComponent.class, componentContext, -1351902487, new Object[]{componentContext}));
            button.marginRes(Edge.HORIZONTAL, R.dimen.abc_button_padding_horizontal_material);
            row.addChild(button);
            // The avatar group and the button are pushed to opposite ends of the row and centred
            // on the cross axis.
            row.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            row.setAlignItems(Alignment2.CENTER);
            content.addChild(row);
        }
        root.addChild(content);
        return root.mComponent;
    }

    public FriendFinderFooterComponent(Context context) {
        super("FriendFinderFooterComponent");
        // Looked up once per component instance from the context's service locator.
        this.draweeControllerBuilderProvider = DraweeControllerBuilder.create(ServiceLocator2.get(context));
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1351902487:
                // Casts the event's component back to this class and passes its fragmentHolder's
                // fragment, so fragmentHolder must be set before the button can be clicked.
                FriendFinderAddFriendsFragment.onDoneClicked(((FriendFinderFooterComponent) componentEvent.component).fragmentHolder.fragment);
                return null;
            case -1048037474:
                // Forwards the event object to ComponentEventDispatcher.dispatch, using the
                // ComponentContext stored as the event's first argument.
                ComponentEventDispatcher.dispatch((ComponentContext) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            // Unknown event ids are ignored and return null.
            default:
                return null;
        }
    }
}
