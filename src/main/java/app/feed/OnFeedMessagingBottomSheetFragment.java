/*
 * Shows a messaging bottom sheet and drives the messages sent from it. onCreate reads the story
 * info, message model and start-screen flag from the arguments. It builds a content and a footer
 * LithoView inside a DismissDialog, then either shows a start screen that a page query fills in
 * later or renders the message list with a footer. addMessage appends a pending row, re-renders
 * and hands the text to MessagingSender with an OnFeedMessagingMarkReadListener that later
 * rewrites the row's status. The send callbacks also lock the fragment while changing messages,
 * and onDestroyView nulls both views so later renders do nothing.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class OnFeedMessagingBottomSheetFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.onfeedmessaging.OnFeedMessagingBottomSheetFragment";
    /**
     * Sheet hosting both views; the instance that is shown and gets the dismiss listener is the
     * one created where the content view is attached to it.
     */
    public DismissDialog dialog;
    public final MessagingActionListener actionListener = new MessagingActionListenerImpl(this);
    public LithoView contentView;
    /**
     * Set once GetStartedController has been started from addMessage, so it is started at most
     * once per fragment.
     */
    public boolean hasLoggedImpression;
    /**
     * True while the footer still offers the on-feed message choices; addMessage clears it on the
     * first send after swapping in a plain footer, and renderMessages copies it into the messages
     * component.
     */
    public boolean hasMore = false;
    /**
     * Created with a count of one and only handed out by this class; the same latch goes to
     * GetStartedController.start and MessagingSender.sendWhenReady, so both calls share it.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public String sessionId = null;
    public boolean showStartScreen;
    public StoryHelper2 storyHelper;
    /**
     * Rows currently rendered in the content view; each change replaces it with a new immutable
     * list, and after onCreate every write happens inside a block synchronized on the fragment.
     */
    public ImmutableList messages;
    public final AvatarRenderer loggingState = new AvatarRenderer();
    public ImmutableListHolder onFeedMessages;
    public LithoView footerView;
    public GQLTypeModelWTreeShape1S0000000 messagesWrapper;
    public OnFeedMessagingStoryInfo storyInfo;
    public ScopedProvider2 injector;
    /**
     * Created in the constructor with a reference to this fragment; registered on the content
     * view's tree observer only in the message-list path and removed in onDestroyView.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext locator = ServiceLocator2.get(this.getContext());
        this.injector = new ScopedProvider2(10, locator);
        this.storyHelper = StoryHelper2.getInstance(locator);
        // storyInfo is dereferenced later in onCreate on both paths, so the arguments must carry
        // the parcelable.
        this.messagesWrapper = (GQLTypeModelWTreeShape1S0000000)BundleUtil.getModel(this.arguments, "onFeedMessagesWrapper");
        this.storyInfo = (OnFeedMessagingStoryInfo)this.arguments.getParcelable("onFeedMessagesStoryInfo");
        // Missing arguments or a missing key both give false, which selects the message-list path.
        boolean showStartScreen = this.arguments != null && this.arguments.getBoolean("on_feed_messages_show_start_screen", false);
        this.showStartScreen = showStartScreen;
        final Context context = this.getContext();
        final ComponentContext2 componentContext = new ComponentContext2(context);
        this.contentView = new LithoView(context);
        this.footerView = new LithoView(context);
        this.dialog = new DismissDialog(this.getContext());
        // Start-screen path: a bare header is shown at once, and the page query fills in the real
        // header and the start-screen footer when it succeeds; on failure the bare header stays.
        if (this.showStartScreen) {
            if (this.contentView != null && this.footerView != null) {
                final ComponentBuilderCBuilderShape4_0S0200000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0200000(13);
                ComponentBuilderCBuilderShape4_0S0200000.A0D(headerBuilder, componentContext, new HeaderComponent());
                this.contentView.setComponentWithoutReconciliation((HeaderComponent)headerBuilder.A01);
                final GraphQlQueryParamSet set = new GraphQlQueryParamSet();
                final String value = this.storyInfo.pageId;
                set.setParam("page_id", value);
                // checkArgument below throws IllegalArgumentException when the story has no page
                // id, which aborts onCreate before the query is sent.
                final boolean b = value != null;
                final GraphQLService2 graphQLService2 = (GraphQLService2)ServiceLocator2.getService(6, 8766, this.injector);
                Preconditions.checkArgument(b);
                final GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 795345393, 4195249416L, false, true, 0, "FBCTMAdsWelcomePageQuery", null, 4195249416L);
                query.setParams(set);
                // The result reaches OnFeedMessagingPageQueryCallback on the executor from the
                // service locator, so the views may already be torn down by then; the callback
                // checks for that.
                FutureCallbacks.addCallback(graphQLService2.executeQuery(GraphQLRequest2.create(GraphQLRequest2.create(query).build())), new OnFeedMessagingPageQueryCallback(this, componentContext), (ExecutorService)ServiceLocator2.getService(7, 8293, this.injector));
            }
        }
        else {
            // Message-list path. The helper is looked up again for each use; with no wrapper,
            // onFeedMessages stays null.
            this.messages = ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, this.injector)).buildMessages(this.messagesWrapper, this.storyInfo);
            final OnFeedMessagingHelper onFeedMessagesHelper = (OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, this.injector);
            ImmutableListHolder onFeedMessages;
            if (onFeedMessagesHelper != null && this.messagesWrapper != null) {
                onFeedMessages = onFeedMessagesHelper.getOnFeedMessages(this.messagesWrapper);
            }
            else {
                onFeedMessages = null;
            }
            this.onFeedMessages = onFeedMessages;
            // Example: a holder with three items gives true; a null holder or an empty item list
            // gives false, so neither the footer nor the messages component offers further
            // choices.
            this.hasMore = (this.onFeedMessages != null && !this.onFeedMessages.items.isEmpty());
            // hasMore must be assigned before this call because renderMessages copies it into the
            // component.
            renderMessages(this, componentContext, this.messages);
            // Paired with the removal in onDestroyView.
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            final LithoView footerView = this.footerView;
            final ComponentBuilderCBuilderShape4_0S0400000 footerComponent = FooterComponent.create(componentContext);
            ((FooterComponent)footerComponent.A03).messages = this.onFeedMessages;
            // The footer gets the same action listener as the messages component, plus the
            // inline-enabled setting and hasMore as its two boolean props.
            footerComponent.ADF(this.actionListener);
            footerComponent.ADZ(((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, this.injector)).isInlineEnabled(), 6);
            footerComponent.ADZ(this.hasMore, 5);
            footerView.setComponentAsyncWithoutReconciliation(footerComponent.ACg());
        }
        ((EventBus3)ServiceLocator2.getService(0, 16581, this.injector)).post(new OnCreateEvent());
        // The content fills the sheet.
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView.setLayoutParams(layoutParams);
        (this.dialog = new DismissDialog(this.getContext())).setContentView(this.contentView);
        // Pin the footer to the bottom of the sheet
        final DismissDialog sheet = this.dialog;
        sheet.footerView = this.footerView;
        final FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.gravity = Gravity.BOTTOM;
        sheet.footerView.setLayoutParams(footerParams);
        sheet.container.addView(sheet.footerView);
        this.dialog.setOnDismissListener(new SheetDismissListener(this));
        // ADJUST_RESIZE resizes the window when the keyboard opens, and STATE_ALWAYS_HIDDEN keeps
        // the keyboard closed when the sheet appears.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        // The dim flag alone uses the window's default amount; the attributes are read, changed
        // and written back to set a light dim of 0.2.
        attributes.dimAmount = 0.2f;
        this.dialog.getWindow().setAttributes(attributes);
        // The sheet is shown before the render event is logged, so a failure in the logging below
        // leaves it on screen.
        this.dialog.show();
        final DelightsAnalyticsLogger analyticsLogger = (DelightsAnalyticsLogger)ServiceLocator2.getService(5, 25854, this.injector);
        final OnFeedMessagingStoryInfo info = this.storyInfo;
        final String pageId = info.pageId;
        final String storyId = info.storyId;
        final AnalyticsEvent5 loggerEvent = ((StructuredLogger)ServiceLocator2.getService(0, 8610, analyticsLogger.provider)).getEvent("ctm_ads_on_feed_messages_render");
        final USLEBaseShape0S0000000 renderEvent = new USLEBaseShape0S0000000(loggerEvent);
        if (renderEvent.A0B()) {
            // Reached only when renderEvent.A0B() is true; Long.parseLong then needs pageId to be
            // a decimal number, and a null or non-numeric id throws NumberFormatException.
            final USLEBaseShape0S0000000 pageEvent = renderEvent.A0G("ctm_ads_on_feed_messages", 289).A0F(Long.parseLong(pageId), 49);
            pageEvent.A0G(storyId, 12);
            pageEvent.A00();
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((EventBus3)ServiceLocator2.getService(0, 16581, this.injector)).post(new OnDestroyEvent());
        // Removal is skipped when the view has already been cleared.
        if (this.contentView != null) {
            ButtonStyler.removeOnGlobalLayoutListener(this.contentView, this.layoutListener);
        }
        // Nulling the views turns later renderMessages calls and the page-query callback into
        // no-ops, since both check for null views.
        this.contentView = null;
        this.footerView = null;
    }
    
    public OnFeedMessagingBottomSheetFragment() {
        this.hasLoggedImpression = false;
        this.layoutListener = new LayoutListener(this);
    }
    
    /**
     * Builds a MessagesComponent from list and the fragment's current hasMore, action listener,
     * logging state, title and message count, then puts it in the content view. It locks the
     * fragment; Java monitors are reentrant, so callers already holding that lock, such as
     * addMessage and the send listeners, do not block themselves.
     */
    public static void renderMessages(final OnFeedMessagingBottomSheetFragment onFeedMessagingBottomSheetFragment, final ComponentContext2 componentContext, final ImmutableList list) {
        synchronized (onFeedMessagingBottomSheetFragment) {
            if (onFeedMessagingBottomSheetFragment.contentView != null) {
                // Each set(i) on the builder's BitSet marks a prop as supplied; checkArgs below is
                // given a count of five against these bits, so bits 0 to 4 must all be set before
                // it.
                final ComponentBuilderCBuilderShape4_0S0400000 create = new ComponentBuilderCBuilderShape4_0S0400000(153);
                ComponentBuilderCBuilderShape4_0S0400000.A2T(create, componentContext, new MessagesComponent());
                ((MessagesComponent)create.A03).messages = list;
                ((BitSet)create.A00).set(1);
                final MessagesComponent component = (MessagesComponent)create.A03;
                component.showFooter = true;
                component.hasMore = onFeedMessagingBottomSheetFragment.hasMore;
                component.actionListener = onFeedMessagingBottomSheetFragment.actionListener;
                ((BitSet)create.A00).set(3);
                ((MessagesComponent)create.A03).loggingState = onFeedMessagingBottomSheetFragment.loggingState;
                ((BitSet)create.A00).set(2);
                ((MessagesComponent)create.A03).title = OnFeedMessagingHelper.getTitle(componentContext, onFeedMessagingBottomSheetFragment.storyInfo.pageName);
                ((BitSet)create.A00).set(0);
                // Example: with a holder of four items and inline enabled, messageCount is 4; with
                // inline disabled or a null holder it is 1.
                final int messageCount = (onFeedMessagingBottomSheetFragment.onFeedMessages != null && ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, onFeedMessagingBottomSheetFragment.injector)).isInlineEnabled()) ? onFeedMessagingBottomSheetFragment.onFeedMessages.items.size() : 1;
                final MessagesComponent countedComponent = (MessagesComponent)create.A03;
                countedComponent.messageCount = messageCount;
                countedComponent.storyUrl = onFeedMessagingBottomSheetFragment.storyInfo.storyUrl;
                ((BitSet)create.A00).set(4);
                BuilderChecks.checkArgs(5, (BitSet)create.A00, (String[])create.A01);
                final MessagesComponent messagesComponent = (MessagesComponent)create.A03;
                final LithoView view = onFeedMessagingBottomSheetFragment.contentView;
                final ComponentTree tree = view.componentTree;
                // The first render builds a ComponentTree with incremental mount turned off; later
                // renders only swap the root of the existing tree.
                if (tree == null) {
                    final ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, messagesComponent);
                    treeBuilder.incrementalMountEnabled = false;
                    view.setComponentTree(treeBuilder.build());
                }
                else {
                    tree.setRoot(messagesComponent);
                }
            }
        }
    }
    
    /**
     * Appends a pending row for the text s, re-renders, and sends s with message for the story's
     * page; the send outcome is applied later by OnFeedMessagingMarkReadListener, which also
     * receives message and s2.
     */
    public static void addMessage(final OnFeedMessagingBottomSheetFragment onFeedMessagingBottomSheetFragment, final ComponentContext2 componentContext, final String s, final String s2, final String message) {
        // The row is created outside the lock with the current time and PENDING status; its id is
        // what the listener later uses to update this row.
        final TextHeaderRow listItem = new TextHeaderRow(s, SystemClock2.INSTANCE.now(), Constants.PENDING);
        synchronized (onFeedMessagingBottomSheetFragment) {
            final ImmutableList currentMessages = onFeedMessagingBottomSheetFragment.messages;
            final ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll(currentMessages);
            builder.add(listItem);
            final ImmutableList build = builder.build();
            // Only on a send while choices are still shown: the footer is rebuilt with no messages
            // and both flags false, and hasMore is cleared, so this runs at most once and the
            // messages component rendered next gets hasMore false.
            if (onFeedMessagingBottomSheetFragment.hasMore && onFeedMessagingBottomSheetFragment.footerView != null) {
                final ComponentBuilderCBuilderShape4_0S0400000 footerBuilder = FooterComponent.create(componentContext);
                ((FooterComponent)footerBuilder.A03).messages = null;
                footerBuilder.ADF(onFeedMessagingBottomSheetFragment.actionListener);
                footerBuilder.ADZ(false, 6);
                footerBuilder.ADZ(false, 5);
                final FooterComponent footerComponent = (FooterComponent)footerBuilder.ACg();
                final LithoView view = onFeedMessagingBottomSheetFragment.footerView;
                final ComponentTree tree = view.componentTree;
                if (tree == null) {
                    final ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, footerComponent);
                    treeBuilder.incrementalMountEnabled = false;
                    view.setComponentTree(treeBuilder.build());
                }
                else {
                    tree.setRoot(footerComponent);
                }
                onFeedMessagingBottomSheetFragment.hasMore = false;
            }
            renderMessages(onFeedMessagingBottomSheetFragment, componentContext, build);
            // Under this gate, GetStartedController is started once per fragment with the shared
            // latch; the same gate below decides whether sending waits on that latch.
            if (((GatekeeperStore)ServiceLocator2.getService(2, 41690, ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, onFeedMessagingBottomSheetFragment.injector)).provider)).isEnabled(282857956312753L, ExperimentOption.DEFAULT) && !onFeedMessagingBottomSheetFragment.hasLoggedImpression) {
                ((GetStartedController)ServiceLocator2.getService(9, 41198, onFeedMessagingBottomSheetFragment.injector)).start(onFeedMessagingBottomSheetFragment.storyInfo, 0, onFeedMessagingBottomSheetFragment.readyLatch);
                onFeedMessagingBottomSheetFragment.hasLoggedImpression = true;
            }
            final String pageId = onFeedMessagingBottomSheetFragment.storyInfo.pageId;
            final long id = listItem.getId();
            final OnFeedMessagingMarkReadListener markReadListener = new OnFeedMessagingMarkReadListener(onFeedMessagingBottomSheetFragment, pageId, id, message, s2, componentContext);
            // With the gate off, send is used without the latch.
            if (((GatekeeperStore)ServiceLocator2.getService(2, 41690, ((OnFeedMessagingHelper)ServiceLocator2.getService(2, 41192, onFeedMessagingBottomSheetFragment.injector)).provider)).isEnabled(282857956312753L, ExperimentOption.DEFAULT)) {
                ((MessagingSender)ServiceLocator2.getService(1, 41197, onFeedMessagingBottomSheetFragment.injector)).sendWhenReady(s, message, pageId, markReadListener, onFeedMessagingBottomSheetFragment.readyLatch);
            }
            else {
                ((MessagingSender)ServiceLocator2.getService(1, 41197, onFeedMessagingBottomSheetFragment.injector)).send(s, message, pageId, markReadListener);
            }
            // Stored inside the lock after sending, so a listener callback arriving on another
            // thread waits on the fragment until this list, with the pending row, is in place.
            onFeedMessagingBottomSheetFragment.messages = build;
        }
        // These run after the lock is released, on every call.
        OnFeedMessagingHelper.logShown(onFeedMessagingBottomSheetFragment.loggingState);
        onFeedMessagingBottomSheetFragment.dialog.mEvents.dispatch(DismissDialog.ACTION_SENT);
        onFeedMessagingBottomSheetFragment.dialog.onMessageSent(componentContext.androidContext);
    }
}
