/*
 * Renders one member row, made of a thumbnail, a text from the member and a three-dots menu
 * button, or nothing when the member data is incomplete. Layout wires a row click to an event
 * handler whose id routes back to dispatchOnEvent, which logs the click with two ids read from the
 * member. The menu button reuses the stateContainer prop as its click handler.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class GroupsMemberRowComponent extends Component {
    /**
     * Caller context attached to the thumbnail image request.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsMemberRowComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 member;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent stateContainer;
    public ScopedProvider2 injector;

    public GroupsMemberRowComponent(Context context) {
        super("GroupsMemberRowComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        boolean hasNonNullValidMemberInMemberData = false;
        GSTModelShape1S0000000 member = this.member;
        ComponentEvent stateContainer = this.stateContainer;
        PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder) ServiceLocator2.getInstance(0, 9116, this.injector);
        // All six links must be non-null, so the later unchecked reads of 1683/199, 1115/199 and
        // 1115/283, here and in the click case, succeed for this member. Any gap returns null and
        // no row is drawn.
        if (!(member == null || member.AHd(1683) == null || member.AHd(1683).AHs(199) == null || member.AHd(1115) == null || member.AHd(1115).AHs(199) == null || member.AHd(1115).AHs(283) == null)) {
            hasNonNullValidMemberInMemberData = true;
        }
        if (!hasNonNullValidMemberInMemberData) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0200000 rowBuilder = MemberRowComponentBuilder.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(componentContext);
        // The image link is optional and not part of the check above: if any step of 1115/1484/500
        // is missing, null is passed as the URI.
        photoAttachmentBuilder.setUri(member == null || member.AHd(1115) == null || member.AHd(1115).AHd(1484) == null || member.AHd(1115).AHd(1484).AHs(500) == null ? null : member.AHd(1115).AHd(1484).AHs(500));
        photoAttachmentBuilder.setCallerContext(CALLER_CONTEXT);
        imageBuilder.ADF(photoAttachmentBuilder.build());
        ((MemberRowComponentBuilder) rowBuilder.A01).thumbnail = imageBuilder.ACX();
        // The same 1115/283 text feeds both the row and the menu's formatted content description.
        rowBuilder.ACm(member.AHd(1115).AHs(283), 2);
        ComponentBuilderCBuilderShape1_0S0400000 menuBuilder = MenuButtonComponentBuilder.create(componentContext);
        menuBuilder.AD4(11, 44);
        ((MenuButtonComponentBuilder) menuBuilder.A03).iconRes = R.drawable.fb_ic_dots_3_horizontal_24;
        Object[] objArr = new Object[1];
        objArr[0] = member.AHd(1115).AHs(283);
        ((MenuButtonComponentBuilder) menuBuilder.A03).contentDescription = ((ComponentUtils2) menuBuilder).context.getString(R.string.member_list_menu_content_description, objArr);
        ((MenuButtonComponentBuilder) menuBuilder.A03).clickHandler = stateContainer;
        rowBuilder.ACl(menuBuilder.ACm(), 0);
        // Event id 1788192550 must match the case in dispatchOnEvent; changing one without the
        // other leaves row clicks unhandled.
        rowBuilder.ACU(ComponentEventDispatcher.newEventHandler(GroupsMemberRowComponent.class, componentContext, 1788192550, new Object[]{componentContext}));
        return (MemberRowComponentBuilder) rowBuilder.A01;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEvent eventTriggerEvent, Object handlerParams) {
        // Routes by event id: -1048037474 forwards to ComponentEventDispatcher.dispatchEvent with
        // the context stored in params[0], and unknown ids return null.
        switch (eventTriggerEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventTriggerEvent.params[0], (ComponentEvent2) handlerParams);
                return null;
            case 1788192550:
                // Reads member from the component that created the handler, not from this, so the
                // logged ids belong to the clicked row.
                GSTModelShape1S0000000 member = ((GroupsMemberRowComponent) eventTriggerEvent.dispatcher).member;
                GroupsMemberRowLogger groupsMemberRowLogger = (GroupsMemberRowLogger) ServiceLocator2.getInstance(1, 41523, this.injector);
                groupsMemberRowLogger.logClick(member.AHd(1683).AHs(199), member.AHd(1115).AHs(199));
                return null;
            default:
                return null;
        }
    }
}
