/*
 * Renders the overflow bubble at the end of the mentions facepile. When overflow is on and both an
 * image URL and a "+N" text are present, it draws a centered row holding a round image with a thin
 * border and a black_50a background, with the count text laid over it. Otherwise it draws an empty
 * row. Tapping the bubble logs a feed list view and opens the story's comments for the stored
 * comment. Its state is a child logging context: createInitialState builds it from the logContext
 * tree prop, transferState carries it across re-renders, and getTreePropsForChildren passes it on
 * to children.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class MentionsFacepileOverflowComponent extends LayoutComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(ShowMentionsPlugin.class);
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String overflowText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLComment comment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;
    public LazyProvider2 photoBuilderProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showOverflow;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LoggingContext logContext;
    public ScopedProvider2 provider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FacepileOverflowState overflowState;

    @Override
    public final ComponentState getComponentState() {
        return this.overflowState;
    }

    @Override
    public final void createInitialState(RenderContext renderContext) {
        StateHolder stateHolder = new StateHolderImpl();
        stateHolder.set(LoggingContext.createChild(this.logContext, "ShowMentionsFacepileOverflowComponent"));
        // The child context's parent is whatever logContext populateTreeProps last set. It is kept
        // on overflowState so the click handler and getTreePropsForChildren read the same one.
        this.overflowState.key = (LoggingContext) stateHolder.value;
    }

    @Override
    public final LayoutComponent createLayout(RenderContext renderContext) {
        boolean showOverflow = this.showOverflow;
        String imageUrl = this.imageUrl;
        String overflowText = this.overflowText;
        LazyProvider2 photoBuilderProvider = this.photoBuilderProvider;
        // All three must hold. ShowMentionsPlugin passes a null imageUrl when no mentioned actor
        // is the viewer, and a null overflowText for three or fewer faces, so those cases fall
        // through to the empty row.
        if (showOverflow && !StringUtil.isEmpty(imageUrl) && !StringUtil.isEmpty(overflowText)) {
            float density = renderContext.getResources().getDisplayMetrics().density;
            RowBuilder componentBuilder = RowComponent.create(renderContext);
            componentBuilder.ACk(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(renderContext);
            PhotoAttachmentBuilder photoAttachmentBuilder = (PhotoAttachmentBuilder) photoBuilderProvider.get();
            photoAttachmentBuilder.setCallerContext(CALLER_CONTEXT);
            photoAttachmentBuilder.setUri(imageUrl);
            imageBuilder.ADF(photoAttachmentBuilder.build());
            imageBuilder.AD6(ShowMentionsPlugin.TRANSPARENT_DRAWABLE, 2);
            // Circle with a thin border in the app bar color.
            CornerRounding rounding = CornerRounding.withRadius((int) (24.0F * density + 0.5F));
            rounding.setBorder(ColorResolver.resolve(renderContext.androidContext, R.color.app_bar_bg_color), (int) (density * 1.0F + 0.5F));
            rounding.setPadding(0.0F);
            imageBuilder.ADD(rounding);
            ColorDrawable colorDrawable = new ColorDrawable(ColorResolver.resolve(renderContext.androidContext, R.color.black_50a));
            ((ImageComponent) imageBuilder.A03).backgroundDrawable = colorDrawable;
            componentBuilder.ACg(imageBuilder.ACo());
            ComponentBuilderCBuilderShape0_0S0400000 textComponentBuilder = TextComponent.create(renderContext);
            textComponentBuilder.AD4(false, 1);
            textComponentBuilder.A0j(1.0f);
            // Absolute positioning takes the text out of the row's flow, so it sits over the image
            // instead of beside it.
            textComponentBuilder.A1t(PositionType.ABSOLUTE);
            textComponentBuilder.A1d(TextAlignment.CENTER);
            textComponentBuilder.AD1(overflowText);
            textComponentBuilder.ACk(1, 8);
            textComponentBuilder.AD4(true, 3);
            textComponentBuilder.ACk(-1, 14);
            textComponentBuilder.ACk(R.dimen.admin_message_size, 19);
            componentBuilder.ACf(textComponentBuilder);
            // Attaches the event whose id 1438267143 dispatchEvent matches, with the RenderContext
            // stored in params[0].
            componentBuilder.ACU(ComponentEventDispatcher.create(MentionsFacepileOverflowComponent.class, renderContext, 1438267143, new Object[]{renderContext}));
            return componentBuilder.component;
        }
        return RowComponent.create(renderContext).component;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        int id = componentEvent.id;
        // Any other id returns null. Id -1048037474 is forwarded to the RenderContext held in
        // params[0].
        if (id != -1048037474) {
            if (id != 1438267143) {
                return null;
            }
            ViewEvent viewEvent = (ViewEvent) obj;
            EventTarget target = componentEvent.componentInstance;
            View view = viewEvent.view;
            // Comment, story and logging context are read from the clicked instance, while the
            // services come from this component's provider.
            MentionsFacepileOverflowComponent mentionsFacepileOverflowComponent = (MentionsFacepileOverflowComponent) target;
            GraphQLComment graphQLComment = mentionsFacepileOverflowComponent.comment;
            GraphQLStory graphQLStory = mentionsFacepileOverflowComponent.story;
            ScopedProvider2 instances = this.provider;
            CommentsLauncher commentsLauncher = (CommentsLauncher) ServiceLocator2.getInstance(0, 25780, instances);
            FeedListTracker feedListTracker = (FeedListTracker) ServiceLocator2.getInstance(1, 25880, instances);
            LoggingContext logContext = mentionsFacepileOverflowComponent.overflowState.key;
            StoryHolder storyHolder = StoryHolder.of(graphQLStory);
            // The view is logged under "native_newsfeed" with the child logging context before
            // commentsLauncher opens the story with the comment and the clicked view.
            feedListTracker.logFeedListViewByName(storyHolder, "native_newsfeed", logContext);
            commentsLauncher.launch(storyHolder, AttachmentType.FEED, graphQLComment, view, 6, "native_newsfeed");
            return null;
        }
        ComponentEventDispatcher.forwardEvent((RenderContext) componentEvent.params[0], (EventPayload) obj);
        return null;
    }

    @Override
    public final void transferState(ComponentState previousState, ComponentState nextState) {
        // Without this copy, a re-render would lose the child logging context built in
        // createInitialState.
        FacepileOverflowState source = (FacepileOverflowState) previousState;
        ((FacepileOverflowState) nextState).key = source.key;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void populateTreeProps(StateContainer stateContainer) {
        // With no tree props, logContext keeps whatever value it already had.
        if (stateContainer == null) {
            return;
        }
        this.logContext = (LoggingContext) stateContainer.get(LoggingContext.class);
    }

    @Override
    public final StateContainer getTreePropsForChildren(RenderContext renderContext, StateContainer stateContainer) {
        StateContainer childProps = StateContainer.copy(stateContainer);
        // Children receive this component's child logging context, not the parent's one.
        childProps.put(LoggingContext.class, PropsMapper.map(this.overflowState.key, 261));
        return childProps;
    }

    public MentionsFacepileOverflowComponent(Context context) {
        super("ShowMentionsFacepileOverflowComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.provider = new ScopedProvider2(2, injector);
        this.photoBuilderProvider = PhotoAttachmentBuilder.createProvider(injector);
        // overflowState must exist before createInitialState writes its key.
        this.overflowState = new FacepileOverflowState();
    }
}
