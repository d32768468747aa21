/*
 * Renders a reaction bar with an optional reply button and a style-dependent message action menu
 * inside one clickable container. It also turns drags over the bar into a hovered reaction index
 * and, on finger release, into a reaction change. createLayout reads the props plus two
 * render-state values that prepareState fills: the hovered index, starting at -1, and a RenderSpec
 * whose style store decides which menu entries appear. Handlers registered in createLayout carry
 * numeric ids that dispatchEvent switches on, and the touch handler writes the hovered index back
 * through a state update. makeCopy and copyState keep each copy's render state separate while
 * carrying values across.
 */
package app.feed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class ReactionComponent2 extends Component {
    /**
     * Caller context handed to the reply icon when createLayout builds it.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("FreddieReactionComponent");
    /**
     * Provider over the context's service locator; createLayout, the touch handler and the style
     * checks fetch services from it by slot and key.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public ReactionController controller;
    @Comparable(type = 13)
    public String selectedReaction;
    @Comparable(type = 0)
    public float horizontalPadding;
    @Comparable(type = 0)
    public float verticalPadding;
    @Comparable(type = 0)
    public float reactionWidth;
    @Comparable(type = 0)
    public float reactionHeight;
    @Comparable(type = 3)
    public int selectedIndex;
    @Comparable(type = 13)
    public ReactionModel reactionModel;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public RenderContext thread;
    /**
     * Holds the hovered reaction index and the render spec; prepareState fills it, copyState
     * copies it between containers, and makeCopy gives each copy a fresh one.
     */
    @Comparable(type = 14)
    public ReactionRenderState renderState;
    @Comparable(type = 13)
    public RecyclerOwner eventHandler;
    @Comparable(type = 13)
    public ListItem threadSettings;
    @Comparable(type = 13)
    public FreddieMessengerParams messengerParams;

    public ReactionComponent2(Context context) {
        super("FreddieReactionComponent");
        this.injector = new ScopedProvider2(3, ServiceLocator2.get(context));
        this.renderState = new ReactionRenderState();
    }

    /**
     * Builds the item for the reaction at position selectedIndex, while selected is the hovered
     * index, so an item grows and lifts only when the two match. With reactionWidth 32 and
     * reactionHeight 44, the hovered item is laid out 44 by 44 and the rest 32 by 32.
     * selectedIndex must lie within the model's reactions array or the lookup throws.
     */
    public static Component buildReactionItem(
            ComponentContext2 context,
            int selectedIndex,
            ReactionModel reactionModel,
            int selected,
            int selectedIndex2,
            float reactionWidth,
            float reactionHeight,
            String str) {
        // z is true only for the hovered item and picks both the larger size and the 15 bottom
        // margin below.
        boolean z = selected == selectedIndex;
        ComponentBuilderCBuilderShape3_0S0400000 cBuilder = new ComponentBuilderCBuilderShape3_0S0400000(329);
        ComponentBuilderCBuilderShape3_0S0400000.A5K(cBuilder, context, new ReactionItemComponent());
        ReactionItem[] reactions;
        // The array reference is read while holding the model's monitor, matching any writer that
        // synchronizes on the same model; the index lookup runs after the lock is released.
        synchronized (reactionModel) {
            reactions = reactionModel.reactions;
        }
        ReactionItem reactionItem = reactions[selectedIndex];
        ((ReactionItemComponent) cBuilder.A03).reaction = reactionItem;
        ((BitSet) cBuilder.A00).set(0);
        cBuilder.A0j(1.0F);
        cBuilder.A0l(z ? reactionHeight : reactionWidth);
        cBuilder.A0z(z ? reactionHeight : reactionWidth);
        cBuilder.A1d(Alignment2.CENTER);
        cBuilder.A1f(Edge.ALL, 2.0F);
        // the selected reaction is lifted above the others
        cBuilder.A1i(Edge.BOTTOM, z ? 15.0F : 0.0F);
        cBuilder.A13(selectedIndex2);
        cBuilder.A1K(R.string.message_reaction_emoji_description, str);
        // The reaction prop is the single required prop, so checkArgs gets a count of 1 and the
        // bitset whose bit 0 was set above.
        ComponentUtils2.checkArgs(1, (BitSet) cBuilder.A00, (String[]) cBuilder.A01);
        return (ReactionItemComponent) cBuilder.A03;
    }

    /**
     * Builds, in order, the reaction column, the menu and the outer clickable container; props are
     * copied to locals first, and the hovered index and spec come from render state.
     */
    @Override
    public final Component createLayout(ComponentContext2 context) {
        Component component;
        int selectedIndex = this.selectedIndex;
        float horizontalPadding = this.horizontalPadding;
        float verticalPadding = this.verticalPadding;
        float reactionWidth = this.reactionWidth;
        float reactionHeight = this.reactionHeight;
        String selectedReaction = this.selectedReaction;
        ReactionModel reactionModel = this.reactionModel;
        View.OnClickListener clickListener = this.clickListener;
        RenderContext thread = this.thread;
        RecyclerOwner eventHandler = this.eventHandler;
        ListItem threadSettings = this.threadSettings;
        FreddieMessengerParams messengerParams = this.messengerParams;
        // Both services are fetched from the injector on every layout pass.
        ReactionTypeMap reactionTypeMap = (ReactionTypeMap) ServiceLocator2.getService(2, 26060, this.injector);
        FeatureGate featureGate = (FeatureGate) ServiceLocator2.getService(0, 26068, this.injector);
        // -1 means nothing is hovered, so no item is enlarged and every item takes its plain form.
        int selectedIndex2 = this.renderState.selectedIndex;
        RenderSpec renderSpec = this.renderState.spec;
        ContainerBuilder containerBuilder = ContainerFactory.create(context);
        // The whole reaction column, reply button included, becomes an empty component when the
        // gate rejects these params or the list item is a VideoModel.
        if (!featureGate.isEnabled(messengerParams)
                || (threadSettings instanceof VideoModel)) {
            component = (EmptyComponent) EmptyComponent.create(context).component;
        } else {
            ColumnBuilder columnBuilder = Column.create(context);
            ComponentBuilderCBuilderShape0_0S0400000 barBuilder = ContainerComponent.create(context);
            // The bar behind the reactions uses the resolved surface background color.
            int resolve = ColorResolver.resolve(context.context, ColorUsage.SURFACE_BACKGROUND);
            ((ContainerComponent) barBuilder.A00).backgroundColor = resolve;
            barBuilder.ACj(26.0f, 0);
            ColumnBuilder rowBuilder = Column.create(context);
            rowBuilder.setWidth(verticalPadding);
            rowBuilder.setHeight(horizontalPadding);
            rowBuilder.setPadding(Edge.HORIZONTAL, 4.0f);
            rowBuilder.setJustifyContent(JustifyContent.CENTER);
            rowBuilder.setAlignSelf(Alignment2.CENTER);
            // One child per entry of REACTION_NAMES, in order; the loop index is the same index
            // the touch handler computes, so a drag over cell i enlarges child i.
            String[] strArr = ReactionTypeMap.REACTION_NAMES;
            for (int i2 = 0; i2 < strArr.length; i2++) {
                String str = strArr[i2];
                Component build;
                if (StringUtil.equals(selectedReaction, str) && selectedIndex2 != i2) {
                    // the current reaction keeps a highlighted background while another one is hovered
                    int resolve2 = ColorResolver.resolve(context.context, ColorUsage.SECONDARY_BUTTON_BACKGROUND);
                    // The current reaction sits in a container with zero start and end insets and
                    // the secondary button background; that same resolved color also goes in as
                    // the item's sixth argument.
                    ComponentBuilderCBuilderShape0_0S0400000 container = ContainerComponent.create(context);
                    container.ACj(8.0f, 0);
                    ContainerComponent containerComponent = (ContainerComponent) container.A00;
                    containerComponent.insetStart = 0;
                    containerComponent.insetEnd = 0;
                    containerComponent.backgroundColor = resolve2;
                    container.ACv(
                            buildReactionItem(
                                    context,
                                    i2,
                                    reactionModel,
                                    selectedIndex2,
                                    resolve2,
                                    reactionWidth,
                                    reactionHeight,
                                    str),
                            2);
                    build = container.ACe();
                } else {
                    // Plain item: its sixth argument is the surface background color for items not
                    // hovered and 0 for the hovered one.
                    build =
                            buildReactionItem(
                                    context,
                                    i2,
                                    reactionModel,
                                    selectedIndex2,
                                    selectedIndex2 != i2
                                            ? ColorResolver.resolve(
                                                    context.context,
                                                    ColorUsage.SURFACE_BACKGROUND)
                                            : 0,
                                    reactionWidth,
                                    reactionHeight,
                                    str);
                }
                rowBuilder.addChild(build);
            }
            barBuilder.ACv(rowBuilder.component, 2);
            // Touch handler for the bar; its id matches the -1336101728 case in dispatchEvent,
            // which reads params[0] back as the ComponentContext2.
            barBuilder.A1Y(
                    EventHandlerFactory.create(
                            ReactionComponent2.class,
                            context,
                            -1336101728,
                            new Object[] {context, reactionTypeMap}));
            columnBuilder.addChild(barBuilder.ACe());
            Component component2 = null;
            // The reply button appears only when canReply allows it; otherwise an empty component
            // takes its place in the column.
            if (!featureGate.canReply(messengerParams)) {
                component2 = (EmptyComponent) EmptyComponent.create(context).component;
            } else {
                ColumnBuilder segue = Column.create(context);
                ContainedIconBuilder containedIconBuilder =
                        new ContainedIconBuilder(context)
                                .setIcon(IconName.REPLY)
                                .setStyle(IconStyle.FILLED);
                containedIconBuilder.iconSize = IconSize.SIZE_20;
                containedIconBuilder.iconPadding = (int) horizontalPadding;
                containedIconBuilder.placeholderColor =
                        new ColorUsage(ColorUsage.PLACEHOLDER_ICON);
                containedIconBuilder.backgroundColor =
                        new ColorUsage(ColorUsage.SURFACE_BACKGROUND);
                segue.addChild(containedIconBuilder.build(CALLER_CONTEXT));
                segue.setBackgroundColor(
                        ColorResolver.resolve(context.context, ColorUsage.TRANSPARENT));
                // Clicks on the reply button reach the -1529650179 case of dispatchEvent.
                segue.setClickHandler(
                        EventHandlerFactory.create(
                                ReactionComponent2.class,
                                context,
                                -1529650179,
                                new Object[] {context}));
                component2 = segue.component;
            }
            columnBuilder.addChild(component2);
            // The column is positioned absolutely, with its bottom edge offset by the
            // selectedIndex prop, not by the hovered index from render state.
            columnBuilder.setPositionType(PositionType.ABSOLUTE);
            columnBuilder.setPositionEdge(Edge.BOTTOM, selectedIndex);
            columnBuilder.setAlignItems(Alignment2.CENTER);
            component = columnBuilder.component;
        }
        containerBuilder.addChild(component);
        Component menuComponent;
        // The style name comes from the thread when one is set, otherwise from the messenger
        // params.
        String str2 = (thread != null ? thread.styleName : messengerParams.styleName);
        // A missing style name, eventHandler, gate or render spec, or a disabled style gate,
        // leaves the menu slot empty; renderSpec is null whenever prepareState ran without a
        // thread.
        if (((str2 == null) || (eventHandler == null)) || (featureGate == null) || !featureGate.isStyleEnabled(messengerParams) || (renderSpec == null)) {
            menuComponent = (EmptyComponent) EmptyComponent.create(context).component;
        } else {
            // Each known style name has a FeatureStatus cached on the style store, with null
            // meaning not yet evaluated. The kill switch lookup therefore runs at most once per
            // style per store, since a failure also stores DISABLED before rethrowing.
            MibStyleStore mibStyleStore = renderSpec.spec.styleStore;
            FeatureStatus.evaluationCount.getAndIncrement();
            ImmutableList<MenuEntry> menuEntries = null;
            // ensureReady runs before any of the store's cached statuses are read.
            MibStyleStore.ensureReady(mibStyleStore);
            // The three style names are distinct, so at most one branch assigns menuEntries; an
            // unknown name leaves it null and the menu empty.
            if (str2.equals("mib_test_style")) {
                if (mibStyleStore.testStyle == null) {
                    MibStyleStore.ensureReady(mibStyleStore);
                    FeatureStatus.evaluationCount.getAndIncrement();
                    try {
                        KillSwitchChecker killSwitchChecker = mibStyleStore.killSwitchChecker;
                        Boolean isNeeded;
                        // The checker's answer wins; with no checker, or a null answer, the static
                        // cache is used, loaded through TestKillSwitchCache.load when it is empty.
                        if (killSwitchChecker == null) {
                            isNeeded = null;
                        } else {
                            isNeeded = killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
                        }
                        boolean booleanValue;
                        if (isNeeded != null) {
                            booleanValue = isNeeded;
                        } else {
                            Boolean cached = TestKillSwitchCache.cachedValue;
                            booleanValue = cached != null ? cached.booleanValue() : TestKillSwitchCache.load();
                        }
                        mibStyleStore.testStyle = booleanValue ? FeatureStatus.ENABLED : FeatureStatus.DISABLED;
                    } catch (Exception e) {
                        mibStyleStore.testStyle = FeatureStatus.DISABLED;
                        throw e;
                    }
                }
                // Any status other than DISABLED yields two fixed entries, Copy and Remove, with
                // literal labels.
                if (mibStyleStore.testStyle != FeatureStatus.DISABLED) {
                    FeatureStatus.evaluationCount.getAndIncrement();
                    CopyAction copyAction = new CopyAction();
                    IconName iconName = IconName.COPY;
                    MenuItemData menuItemData = new MenuItemData(copyAction, "Copy", iconName, "Copy");
                    RemoveAction removeAction = new RemoveAction();
                    IconName iconName2 = IconName.TAG_REMOVE;
                    MenuItemData menuItemData2 = new MenuItemData(removeAction, "Remove", iconName2, "Remove");
                    ImmutableList.Builder builder = ImmutableList.builder();
                    builder.add(new MenuEntry(menuItemData));
                    builder.add(new MenuEntry(menuItemData2));
                    menuEntries = builder.build();
                }
            }
            if (str2.equals("mib_style_group_chat_room")) {
                if (mibStyleStore.groupChatStyle == null) {
                    MibStyleStore.ensureReady(mibStyleStore);
                    FeatureStatus.evaluationCount.getAndIncrement();
                    try {
                        KillSwitchChecker killSwitchChecker = mibStyleStore.killSwitchChecker;
                        Boolean isNeeded2;
                        if (killSwitchChecker == null) {
                            isNeeded2 = null;
                        } else {
                            isNeeded2 = killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.messagingactions.plugins.groups.GroupsKillSwitch");
                        }
                        boolean booleanValue;
                        if (isNeeded2 != null) {
                            booleanValue = isNeeded2;
                        } else {
                            // Unlike the test style, an empty cache is set to true here, so
                            // without a checker answer the kill switch passes and only the
                            // gatekeeper check below can turn the style off.
                            Boolean cached = GroupsKillSwitchCache.cachedValue;
                            if (cached != null) {
                                booleanValue = cached;
                            } else {
                                GroupsKillSwitchCache.cachedValue = true;
                                booleanValue = GroupsKillSwitchCache.cachedValue;
                            }
                        }
                        // ENABLED needs both the kill switch value and the gatekeeper flag to be
                        // true.
                        if (booleanValue
                                && ((GatekeeperStore) ServiceLocator2.getService(5, 41690, mibStyleStore.injector)).getBoolean(286508679894757L)) {
                            mibStyleStore.groupChatStyle = FeatureStatus.ENABLED;
                        } else {
                            mibStyleStore.groupChatStyle = FeatureStatus.DISABLED;
                        }
                    } catch (Exception e3) {
                        mibStyleStore.groupChatStyle = FeatureStatus.DISABLED;
                        throw e3;
                    }
                }
                // Services for these actions come from the style store's injector, not this
                // component's.
                if (mibStyleStore.groupChatStyle != FeatureStatus.DISABLED) {
                    FeatureStatus.evaluationCount.getAndIncrement();
                    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(0, 41690, mibStyleStore.injector);
                    PageMessagesSettings pageMessagesSettings = (PageMessagesSettings) ServiceLocator2.getService(1, 26081, mibStyleStore.injector);
                    ReportingLogger reportingLogger = (ReportingLogger) ServiceLocator2.getService(2, 41488, mibStyleStore.injector);
                    ThreadRemover threadRemover = (ThreadRemover) ServiceLocator2.getService(3, 41487, mibStyleStore.injector);
                    FreddieMessengerParams freddieMessengerParams = mibStyleStore.messengerParams;
                    // Entries use the store's own messenger params and the render context derived
                    // from them, not this component's props.
                    RenderContext renderContext = pageMessagesSettings.getRenderContext(freddieMessengerParams);
                    ImmutableList.Builder builder2 = ImmutableList.builder();
                    Context androidContext = context.context;
                    // Report to admin is offered only for an item that is not flagged, in a render
                    // context that is not restricted, with its gatekeeper flag on.
                    if (!threadSettings.flagged && !ThreadRestrictions.isRestricted(renderContext) && gatekeeperStore.getBoolean(286508679829220L)) {
                        String string = androidContext.getString(R.string.report_message_to_admin);
                        builder2.add(
                                new MenuEntry(
                                        new MenuItemData(
                                                new ReportToAdminAction(freddieMessengerParams, threadSettings, androidContext, reportingLogger),
                                                string,
                                                IconName.BADGE_ADMIN,
                                                string)));
                    }
                    // Remove depends only on its own gatekeeper flag; the restriction result is
                    // passed into the action instead of hiding the entry.
                    if (gatekeeperStore.getBoolean(286508679960294L)) {
                        String string2 = androidContext.getString(R.string.message_actions_remove);
                        builder2.add(
                                new MenuEntry(
                                        new MenuItemData(
                                                new RemoveMessageAction(threadRemover, androidContext, threadSettings, ThreadRestrictions.isRestricted(renderContext), freddieMessengerParams),
                                                string2,
                                                IconName.TRASH,
                                                string2)));
                    }
                    // If neither check passes, the list is empty and the menu slot becomes an
                    // empty component below.
                    menuEntries = builder2.build();
                }
            }
            if (str2.equals("mib_style_unset")) {
                if (mibStyleStore.unsetStyle == null) {
                    MibStyleStore.ensureReady(mibStyleStore);
                    FeatureStatus.evaluationCount.getAndIncrement();
                    try {
                        KillSwitchChecker killSwitchChecker = mibStyleStore.killSwitchChecker;
                        Boolean isNeeded3;
                        if (killSwitchChecker == null) {
                            isNeeded3 = null;
                        } else {
                            isNeeded3 = killSwitchChecker.isNeeded("com.facebook.messaginginblue.threadview.features.messagingactions.plugins.defaultplugin.DefaultKillSwitch");
                        }
                        boolean booleanValue;
                        if (isNeeded3 != null) {
                            booleanValue = isNeeded3;
                        } else {
                            // Same fallback as the group style: an empty cache becomes true and
                            // the style counts as enabled.
                            Boolean cached = DefaultKillSwitchCache.cachedValue;
                            if (cached != null) {
                                booleanValue = cached;
                            } else {
                                DefaultKillSwitchCache.cachedValue = true;
                                booleanValue = DefaultKillSwitchCache.cachedValue;
                            }
                        }
                        mibStyleStore.unsetStyle = booleanValue ? FeatureStatus.ENABLED : FeatureStatus.DISABLED;
                    } catch (Exception e5) {
                        mibStyleStore.unsetStyle = FeatureStatus.DISABLED;
                        throw e5;
                    }
                }
                if (mibStyleStore.unsetStyle != FeatureStatus.DISABLED) {
                    FeatureStatus.evaluationCount.getAndIncrement();
                    RenderContext unsetRenderContext = mibStyleStore.renderContext;
                    FreddieMessengerParams freddieMessengerParams2 = mibStyleStore.messengerParams;
                    FeatureGate featureGate2 = (FeatureGate) ServiceLocator2.getService(4, 26068, mibStyleStore.injector);
                    ImmutableList.Builder builder3 = ImmutableList.builder();
                    // A null render context on the store hides the trash entry without calling
                    // canRemove.
                    if (unsetRenderContext == null ? false : featureGate2.canRemove(freddieMessengerParams2)) {
                        String string3 = context.context.getString(R.string.message_actions_remove);
                        // TrashAction gets this component's eventHandler and list item rather than
                        // services from the store.
                        builder3.add(
                                new MenuEntry(
                                        new MenuItemData(
                                                new TrashAction(eventHandler, threadSettings),
                                                string3,
                                                IconName.TRASH,
                                                string3)));
                    }
                    menuEntries = builder3.build();
                }
            }
            // A style that produced zero entries is treated the same as no style at all.
            if ((menuEntries == null) || menuEntries.isEmpty()) {
                menuComponent = (EmptyComponent) EmptyComponent.create(context).component;
            } else {
                ComponentBuilderCBuilderShape3_0S0400000 cBuilder =
                        new ComponentBuilderCBuilderShape3_0S0400000(434);
                ComponentBuilderCBuilderShape3_0S0400000.A71(cBuilder, context, new ReactionMenuComponent());
                ((ReactionMenuComponent) cBuilder.A03).entries = menuEntries;
                ((BitSet) cBuilder.A00).set(1);
                ((ReactionMenuComponent) cBuilder.A03).clickListener = clickListener;
                ((BitSet) cBuilder.A00).set(0);
                // Two required props, entries and clickListener, match bits 1 and 0 set above, so
                // checkArgs receives a count of 2 with that bitset.
                ComponentUtils2.checkArgs(2, (BitSet) cBuilder.A00, (String[]) cBuilder.A01);
                menuComponent = (ReactionMenuComponent) cBuilder.A03;
            }
        }
        containerBuilder.addChild(menuComponent);
        // Taps on the container itself reach the -1351902487 case, which only forwards the view to
        // clickListener.
        containerBuilder.setClickHandler(
                EventHandlerFactory.create(
                        ReactionComponent2.class,
                        context,
                        -1351902487,
                        new Object[] {context}));
        containerBuilder.setFlexGrow(1.0f);
        containerBuilder.setMaxWidth(100.0f);
        containerBuilder.setMaxHeight(100.0f);
        // A color value of 0 is fully transparent, so only the children draw.
        containerBuilder.setBackgroundColor(0);
        return containerBuilder.component;
    }

    /**
     * Creates the initial render state: hovered index -1, and a RenderSpec only when a thread is
     * set; otherwise spec stays null and createLayout shows no menu.
     */
    @Override
    public final void prepareState(ComponentContext2 context) {
        Value value = new StateHolderImpl();
        Value value2 = new StateHolderImpl();
        FreddieMessengerParams freddieMessengerParams = messengerParams;
        RenderContext renderContext = thread;
        value.setValue(Integer.valueOf(-1));
        if (renderContext != null) {
            // The holder carries the params and the thread as key into createSpec, which builds
            // the actions interface spec from its string name with those two values as arguments.
            MessagingActionsHolder holder = new MessagingActionsHolder(context.context);
            holder.params = freddieMessengerParams;
            holder.threadKey = renderContext;

            MibMessageActionsInterfaceSpec spec =
                    (MibMessageActionsInterfaceSpec)
                            FeatureStatus.createSpec(
                                    "com_facebook_messaginginblue_threadview_features_messagingactions_plugins_interfaces_render_MibMessageActionsInterfaceSpec",
                                    holder.tag,
                                    holder.context,
                                    new Object[] {
                                        freddieMessengerParams,
                                        renderContext
                                    });

            value2.setValue(new RenderSpec(spec));
        }
        ReactionRenderState reactionRenderState = this.renderState;
        // Copies the holders into the render state; value2 still holds null when no thread was
        // set.
        reactionRenderState.selectedIndex = ((Integer) value.value).intValue();
        reactionRenderState.spec = (RenderSpec) value2.value;
    }

    /**
     * Copies spec and hovered index from the first container into the second; both must be
     * ReactionRenderState or the casts throw.
     */
    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ReactionRenderState reactionRenderState = (ReactionRenderState) stateContainer;
        ReactionRenderState reactionRenderState2 = (ReactionRenderState) stateContainer2;
        reactionRenderState2.spec = reactionRenderState.spec;
        reactionRenderState2.selectedIndex = reactionRenderState.selectedIndex;
    }

    /**
     * The copy gets a fresh render state, so state updates on it never write into the original's
     * container.
     */
    @Override
    public final Component makeCopy() {
        ReactionComponent2 reactionComponent = (ReactionComponent2) super.makeCopy();
        reactionComponent.renderState = new ReactionRenderState();
        return reactionComponent;
    }

    @Override
    public final StateContainer getRenderState() {
        return this.renderState;
    }

    /**
     * Routes events by the numeric id each handler was created with in createLayout; unknown ids
     * return null.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.type) {
            case -1529650179:
                ViewEvent viewEvent = (ViewEvent) obj;
                ReactionComponent2 reactionComponent = (ReactionComponent2) componentEvent.component;
                View view = viewEvent.view;
                View.OnClickListener onClickListener = reactionComponent.clickListener;
                RecyclerOwner recyclerOwner = reactionComponent.eventHandler;
                ListItem listItem = reactionComponent.threadSettings;
                // clickListener is called unconditionally, so it must be set whenever the reply
                // button is shown.
                onClickListener.onClick(view);
                // Without an eventHandler only the listener runs; with one, a PhotoState wrapping
                // params for this list item, with isEnabled true, goes through the
                // ActionDispatcher fetched from the handler's injector.
                if (recyclerOwner != null) {
                    ActionDispatcher actionDispatcher = (ActionDispatcher)
                            ServiceLocator2.getService(15, 26103, recyclerOwner.injector);
                    MessageActionParams messageActionParams = new MessageActionParams();
                    messageActionParams.listItem = listItem;
                    messageActionParams.isEnabled = true;
                    PhotoState photoState = new PhotoState(messageActionParams);
                    ActionDispatchers.dispatch(actionDispatcher, photoState);
                    return null;
                } else {
                    return null;
                }
            case -1351902487:
                ViewEvent viewEvent2 = (ViewEvent) obj;
                ((ReactionComponent2) componentEvent.component).clickListener.onClick(viewEvent2.view);
                return null;
            case -1336101728:
                // Runs for each touch event on the bar: maps the position to a hover index,
                // updates state when it changes, and on release applies the reaction and resets
                // the index.
                TouchEventInput touchEventInput = (TouchEventInput) obj;
                ReactionComponent2 reactionComponent2 = (ReactionComponent2) componentEvent.component;
                ComponentContext2 contextHolder = (ComponentContext2) componentEvent.params[0];
                View view2 = touchEventInput.view;
                MotionEvent motionEvent = touchEventInput.event;
                ListItem listItem2 = reactionComponent2.threadSettings;
                FreddieMessengerParams freddieMessengerParams = reactionComponent2.messengerParams;
                ReactionController reactionController = reactionComponent2.controller;
                float horizontalPadding = reactionComponent2.horizontalPadding;
                float verticalPadding = reactionComponent2.verticalPadding;
                String selectedReaction = reactionComponent2.selectedReaction;
                APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000)
                        ServiceLocator2.getService(1, 42164, this.injector);
                int selectedIndex = reactionComponent2.renderState.selectedIndex;
                FreddieLoggerParams freddieLoggerParams = freddieMessengerParams.loggerParams;
                MessageEventLoggerImpl messageEventLoggerImpl =
                        new MessageEventLoggerImpl(aPAProviderShape0S0000000, freddieLoggerParams);
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                String[] strArr = ReactionTypeMap.REACTION_NAMES;
                int[] iArr = new int[2];
                view2.getLocationOnScreen(iArr);
                // Both padding props pass through DimensionUtil.toPixels; pixels bounds the
                // vertical touch band and pixels2 is taken as the bar's full width.
                int pixels =
                        DimensionUtil.toPixels(contextHolder.context, horizontalPadding);
                int pixels2 =
                        DimensionUtil.toPixels(contextHolder.context, verticalPadding);
                // i3 is the view's top on screen; a touch counts only from pixels above it to
                // twice pixels below it, otherwise i2 stays -1.
                int i3 = iArr[1];
                int i2 = -1;
                // maps the touch position onto the reaction under the finger; the bar is centered on screen
                if (rawY >= ((float) (i3 - pixels))
                        && rawY <= ((float) (i3 + (pixels << 1)))) {
                    // With a screen width of 1080 and pixels2 of 600, the bar starts at 240; with
                    // six names each cell is 100 wide, so rawX 500 gives offset 260 and index 2,
                    // rawX 200 gives -1, and rawX 900 gives 6, which is out of range and leaves
                    // -1.
                    int offset = (int) rawX - (DisplayMetricsUtil.getWidth(contextHolder.context) - pixels2) / 2;
                    int length = strArr.length;
                    int i6 = offset < 0 ? -1 : offset / (pixels2 / length);
                    if (i6 < length && i6 >= 0) {
                        i2 = i6;
                    }
                }
                // Skips the update when the index has not changed or the context has no state
                // holder.
                if ((i2 != selectedIndex) && (contextHolder.stateHolder != null)) {
                    StateUpdate update = new StateUpdate(0, Integer.valueOf(i2));
                    contextHolder.updateState(update, "updateState:FreddieReactionComponent.updateReactionIndexState");
                }
                // Action 1 is MotionEvent.ACTION_UP, the finger release.
                if (motionEvent.getAction() == 1) {
                    String str2 = null;
                    if (i2 != -1) {
                        str2 = strArr[i2];
                    }
                    boolean z;
                    // Releasing on the reaction already chosen logs a deselect and passes false;
                    // any other reaction logs a select and passes true; releasing off the bar logs
                    // nothing and skips the request.
                    if (str2 != null) {
                        if (str2.equals(selectedReaction)) {
                            messageEventLoggerImpl.logDeselect();
                            z = false;
                        } else {
                            messageEventLoggerImpl.logSelect();
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    if (str2 != null) {
                        BlockUserRequest blockUserRequest =
                                reactionController.state.blockUserRequest;
                        if (blockUserRequest != null) {
                            blockUserRequest.onReactionChanged(freddieMessengerParams, listItem2, z, str2);
                        }
                    }
                    // Listeners are notified on each release, even off the bar, then the hover
                    // index goes back to -1 so no item stays enlarged.
                    reactionController.state.notifyChanged();
                    if (contextHolder.stateHolder != null) {
                        StateUpdate update2 = new StateUpdate(0, Integer.valueOf(-1));
                        contextHolder.updateState(update2, "updateState:FreddieReactionComponent.updateReactionIndexState");
                    }
                }
                // Returns true to mark the touch as handled.
                return true;
            // Forwards this event to EventHandlerFactory.dispatch with the context stored in
            // params[0].
            case -1048037474:
                EventHandlerFactory.dispatch(
                        (ComponentContext2) componentEvent.params[0], (DispatchedEvent) obj);
                return null;
            default:
                return null;
        }
    }

    /**
     * Tells the framework that instances of this component may be reused.
     */
    @Override
    public final boolean isReusable() {
        return true;
    }
}
