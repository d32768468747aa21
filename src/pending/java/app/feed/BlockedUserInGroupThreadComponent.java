/*
 * Builds a full-width, dismissible action sheet for a group thread. It shows a title, a body and
 * three option rows: continue, leave group and cancel. The owner sets the props before layout.
 * onCreateLayout turns the props into the layout and gives each row an event handler with its own
 * id. When a row is tapped, handleEvent matches that id, reads the props from the event's target,
 * and dismisses the dialog prop. For leave, it first opens the leave-group dialog through the
 * injected helper. For cancel, it then runs the owner's completion callback.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.MergedComponentBuilder;
import com.facebook.litho.annotations.Comparable;

public final class BlockedUserInGroupThreadComponent extends SpecComponent {
    /**
     * Every text component in this class is built with this caller context, which is tagged with
     * the spec's name.
     */
    public static final CallerContext FEED_CALLER_CONTEXT = CallerContext.fromTag("BlockedUserInGroupThreadComponentSpec");
    /**
     * The injector comes from the Android context. handleEvent resolves the leave-group helper
     * from these services at index 0.
     */
    public ScopedProvider2 services;
    /**
     * These props feed both layout and events. dialog must be set before any row is tapped,
     * because each of the three row cases calls dismiss on it without a null check.
     */
    @Comparable(type = 13)
    public PickerActionHolder actionHolder;
    @Comparable(type = 13)
    public String bodyText;
    @Comparable(type = 13)
    public LeaveGroupListener callback;
    @Comparable(type = 13)
    public ActionSheetDialog dialog;
    @Comparable(type = 13)
    public String threadKey;
    @Comparable(type = 13)
    public String titleText;
    @Comparable(type = 13)
    public String userId;

    public BlockedUserInGroupThreadComponent(Context context) {
        super("BlockedUserInGroupThreadComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.services = new ScopedProvider2(1, injector);
    }

    @Override
    public final SpecComponent onCreateLayout(ComponentContext2 componentContext) {
        String string = this.titleText;
        String string2 = this.bodyText;
        // The options container holds the header and the three rows. The order of the child calls
        // below is their order on screen.
        MergedComponentBuilder dialogBuilder = ComponentRowBuilder.create(componentContext);
        ContainerBuilder optionsContainer = ContainerFactory.create(componentContext);
        ContainerBuilder headerContainer = ContainerFactory.create(componentContext);
        // The title uses a headline style. The body sits 12dp below it in a smaller body style,
        // and the whole header is padded 20dp on each side and 12dp at the bottom.
        headerContainer.child(LayoutFactory.create(componentContext).text(string).textStyle(TextStyle2.HEADLINE3).build(FEED_CALLER_CONTEXT));
        TextBuilder3 bodyBuilder = LayoutFactory.create(componentContext).text(string2).textStyle(TextStyle2.BODY4);
        bodyBuilder.marginDip(Edge.TOP, 12.0f);
        headerContainer.child(bodyBuilder.build(FEED_CALLER_CONTEXT));
        headerContainer.paddingDip(Edge.HORIZONTAL, 20.0f);
        headerContainer.paddingDip(Edge.BOTTOM, 12.0f);
        optionsContainer.child(headerContainer.component);
        // Each event id passed here must match a case in handleEvent. Continue only dismisses the
        // sheet.
        optionsContainer.child(buildOptionRow(componentContext, R.string.dialog_continue_to_group_option, null, ComponentEventDispatcher.newEventHandler(BlockedUserInGroupThreadComponent.class, componentContext, -2011806152, new Object[]{componentContext})));
        TooltipStyleBuilder newBuilder = TooltipStyle.newBuilder();
        newBuilder.minLines = -65536;
        // Only the leave row gets a custom text style.
        optionsContainer.child(buildOptionRow(componentContext, R.string.dialog_leave_group_option, newBuilder.build(), ComponentEventDispatcher.newEventHandler(BlockedUserInGroupThreadComponent.class, componentContext, 685494937, new Object[]{componentContext})));
        optionsContainer.child(buildOptionRow(componentContext, R.string.dialog_cancel_option, null, ComponentEventDispatcher.newEventHandler(BlockedUserInGroupThreadComponent.class, componentContext, 1680760843, new Object[]{componentContext})));
        // The sheet background uses the same surface color as each row, so the rows blend into it.
        // The options get 20dp of padding on top and 8dp at the bottom.
        optionsContainer.backgroundColor(ColorResolver3.getColor(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        optionsContainer.paddingDip(Edge.TOP, 20.0f);
        optionsContainer.paddingDip(Edge.BOTTOM, 8.0f);
        dialogBuilder.setChild(optionsContainer.component, 1);
        ComponentRowBuilder componentRowBuilder = (ComponentRowBuilder) dialogBuilder.component;
        // Full width and dismissible by the user.
        componentRowBuilder.fullWidth = true;
        componentRowBuilder.dismissible = true;
        return dialogBuilder.build();
    }

    /**
     * Builds one tappable row labelled by string i. The same click handler goes on the row and its
     * button container. The label text doubles as the content description.
     */
    public static SpecComponent buildOptionRow(ComponentContext2 componentContext, int i, TooltipStyle tooltipStyle, ComponentEvent componentEvent) {
        // The row is wrapped in a button container with a rectangular background. flexGrow 1 lets
        // the row fill the container's width, so the whole width can be tapped.
        ButtonContainer buttonContainer = ButtonFactory.create(componentContext);
        ColumnBuilder rowBuilder = RowComponent.create(componentContext);
        TextBuilder3 textBuilder = LayoutFactory.create(componentContext).text(componentContext.getString(i)).textStyle(TextStyle2.HEADLINE3_DEEMPHASIZED);
        // tooltipStyle is null for the continue and cancel rows, and only the leave row passes a
        // built style.
        textBuilder.style(tooltipStyle);
        rowBuilder.child(textBuilder.build(FEED_CALLER_CONTEXT));
        rowBuilder.paddingDip(Edge.VERTICAL, 14.0f);
        rowBuilder.paddingDip(Edge.HORIZONTAL, 20.0f);
        rowBuilder.backgroundColor(ColorResolver3.getColor(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        rowBuilder.clickHandler(componentEvent);
        rowBuilder.flexGrow(1.0f);
        return ((EnabledComponent) buttonContainer.content(rowBuilder.component).clickHandler(componentEvent).contentDescription(componentContext.getString(i)).background(Background.create(componentContext).shape(ShapeType2.RECTANGLE))).build();
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // The id selects the action. An unmatched id does nothing, and every path returns null.
        switch (componentEvent.id) {
            // Continue: dismiss only, without notifying the callback.
            case -2011806152:
                ((BlockedUserInGroupThreadComponent) componentEvent.target).dialog.dismiss();
                break;
            // This error event forwards to the shared dispatcher with the context stored in
            // params[0]. onCreateLayout never creates a handler with this id.
            case -1048037474:
                ComponentEventDispatcher.dispatchError((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                break;
            // Leave: the confirm dialog is shown before this sheet is dismissed. The helper comes
            // from this component's services.
            case 685494937: {
                // The props come from the event's target instance, which holds the values current
                // when the handler was created.
                ComponentInstance componentInstance = componentEvent.target;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                BlockedUserInGroupThreadComponent blockedUserInGroupThreadComponent = (BlockedUserInGroupThreadComponent) componentInstance;
                String str = blockedUserInGroupThreadComponent.threadKey;
                Dialog dialog = blockedUserInGroupThreadComponent.dialog;
                String str2 = blockedUserInGroupThreadComponent.userId;
                LeaveGroupListener leaveGroupListener = blockedUserInGroupThreadComponent.callback;
                ((LeaveGroupDialogHelper) ServiceLocator2.resolve(0, 33057, this.services)).showLeaveGroupDialog(componentContext2.androidContext, str, str2, leaveGroupListener);
                // The sheet closes only after the leave dialog has been asked to show, so the two
                // do not race to close.
                dialog.dismiss();
                break;
            }
            // Cancel: dismiss, then run the owner's completion callback if there is one.
            case 1680760843: {
                BlockedUserInGroupThreadComponent component = (BlockedUserInGroupThreadComponent) componentEvent.target;
                Dialog dialog = component.dialog;
                PickerActionHolder pickerActionHolder = component.actionHolder;
                // The sheet is dismissed before the callback runs. If either the action holder or
                // the owner's completionCallback is null, only the dismiss happens.
                dialog.dismiss();
                if (pickerActionHolder != null) {
                    Callback2 callback2 = pickerActionHolder.owner.completionCallback;
                    if (callback2 != null) {
                        callback2.onComplete();
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
