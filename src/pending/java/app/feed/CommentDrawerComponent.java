/*
 * Litho component that draws the comment-drawer toggle row: a chevron that tracks quiet mode, a
 * label, and a trailing icon. State is seeded in initState from the quiet-mode manager, which also
 * provides a listener that feeds later changes back in through state updates. transferState
 * carries both values across re-renders. A click toggles quiet mode through dispatchEvent.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class CommentDrawerComponent extends ComponentBase {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("FacecastCommentDrawerComponentSpec");
    @Comparable(type = 3)
    public int colorRes;
    public ScopedProvider2 injector;
    /**
     * Count text for the label; when it is null or empty a label for live comments is shown
     * instead.
     */
    @Comparable(type = 13)
    public String labelCount;
    /**
     * Holds quietMode and listener; renderComponent reads quietMode, so initState must run before
     * the first render.
     */
    @Comparable(type = 14)
    public DrawerComponentState stateHolder;

    public CommentDrawerComponent(Context context) {
        super("FacecastCommentDrawerComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        // Each instance starts with an empty container, which initState or transferState then
        // fills.
        this.stateHolder = new DrawerComponentState();
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final void onEnteredViewport(ComponentContext2 componentContext) {
        ((QuietModeManager) ServiceLocator2.getService(0, 33677, this.injector)).removeListener(this.stateHolder.listener);
    }

    @Override
    public final void onExitedViewport(ComponentContext2 componentContext) {
        ((QuietModeManager) ServiceLocator2.getService(0, 33677, this.injector)).addListener(this.stateHolder.listener);
    }

    /**
     * Runs once for a new component: it creates a listener bound to this context and manager, and
     * seeds quietMode from the manager's current flag.
     */
    @Override
    public final void initState(ComponentContext2 componentContext) {
        StateHolder2 listenerHolder = new StateHolderImpl();
        StateHolder2 quietModeHolder = new StateHolderImpl();
        // The same manager instance is handed to the listener so that its later reads of
        // isQuietMode come from the source that seeded the state.
        QuietModeManager quietModeManager = (QuietModeManager) ServiceLocator2.getService(1, 33677, this.injector);
        listenerHolder.set(new QuietModeListener2(componentContext, quietModeManager));
        quietModeHolder.set(quietModeManager.isQuietMode());
        DrawerComponentState drawerComponentState = this.stateHolder;
        drawerComponentState.listener = (QuietModeListener) listenerHolder.value;
        drawerComponentState.quietMode = (Boolean) quietModeHolder.value;
    }

    /**
     * Copies both fields from the previous container, so the listener and the quiet-mode flag
     * survive a re-render instead of being rebuilt.
     */
    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        DrawerComponentState statePrevious = (DrawerComponentState) previous;
        DrawerComponentState stateNext = (DrawerComponentState) next;
        stateNext.quietMode = statePrevious.quietMode;
        stateNext.listener = statePrevious.listener;
    }

    /**
     * The copy gets its own empty state container, so writes to its state never land in this
     * instance's container; transferState fills it afterwards.
     */
    @Override
    public final ComponentBase makeShallowCopy() {
        CommentDrawerComponent commentDrawerComponent = (CommentDrawerComponent) super.makeShallowCopy();
        commentDrawerComponent.stateHolder = new DrawerComponentState();
        return commentDrawerComponent;
    }

    /**
     * Returns null for every event id, including ids it does not handle.
     */
    @Override
    public final Object dispatchEvent(ComponentEventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // click handler registered in renderComponent
            case -1755229903:
                ((QuietModeManager) ServiceLocator2.getService(0, 33677, this.injector)).toggleQuietMode(QuietModeTrigger.TOGGLE_BUTTON);
                return null;
            // Forwards the event to the shared dispatcher, using the context stored as the first
            // handler parameter.
            case -1048037474:
                ComponentEventDispatcher.handleEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) obj);
                return null;
            default:
                return null;
        }
    }

    /**
     * Builds a centered row of three children: the chevron icon, the label text and the trailing
     * icon.
     */
    @Override
    public final ComponentBase renderComponent(ComponentContext2 componentContext) {
        String string2;
        int i = this.colorRes;
        String str = this.labelCount;
        // Unboxed below without a null check, so initState or transferState must already have set
        // it.
        Boolean bool = this.stateHolder.quietMode;
        ContainerBuilder create = RowComponent.create(componentContext);
        create.setAccessibilityRole("android.widget.Button");
        create.setPadding(Edge.START, 12.0f);
        // The chevron points up while quiet mode is on and down while it is off.
        ContainedIconBuilder icon = new ContainedIconBuilder(componentContext).setIcon(bool.booleanValue() ? IconName.CHEVRON_UP : IconName.CHEVRON_DOWN).setStyle(IconStyle.FILLED);
        icon.size = IconSize.SIZE_12;
        icon.sizeDp = 12;
        icon.iconColor = new ColorUsage(ColorUsage.ALWAYS_WHITE);
        icon.disabledColor = new ColorUsage(ColorUsage.ALWAYS_TRANSPARENT);
        create.child(icon.build(CALLER_CONTEXT));
        // For example, a labelCount of "12" uses the formatted label with 12 filled in, while null
        // or "" uses the live label without a count.
        if (TextUtils.isEmpty(str)) {
            string2 = componentContext.getString(R.string.facecast_comments_drawer_label_text_for_live);
        } else {
            string2 = componentContext.getString(R.string.facecast_comments_drawer_label_text, str);
        }
        ComponentBuilderCBuilderShape0_0S0400000 create0S0400000 = TextComponentBuilder.create(componentContext, 0, R.style.LiveEventsCommentsDrawerText);
        create0S0400000.AD1(string2);
        create0S0400000.ACz(GravityType.CENTER);
        create0S0400000.A1f(Edge.HORIZONTAL, 4.0f);
        create.child(create0S0400000.ACd());
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(componentContext);
        iconBuilder.A1f(Edge.END, 12.0f);
        iconBuilder.ACb(i, 9);
        iconBuilder.ACb(R.color.app_bar_bg_color, 6);
        create.child((IconBuilder5) iconBuilder.A01);
        // The handler id matches the first case in dispatchEvent, and the context is passed as a
        // parameter for it.
        create.setClickHandler(ComponentEventDispatcher.create(CommentDrawerComponent.class, componentContext, -1755229903, new Object[]{componentContext}));
        create.setBackgroundRes(R.drawable.facecast_comment_drawer_background);
        create.setAlignItems(CrossAlignment.CENTER);
        return create.component;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final boolean supportsIncrementalMount() {
        return true;
    }
}
