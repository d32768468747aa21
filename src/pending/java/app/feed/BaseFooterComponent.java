/*
 * Footer row component. A0b resolves helper services from the injector, fetches the per-story
 * springs map through the feed props and configures the buttons. It then stores the callback and
 * the map as buttonState. A0i binds a DefaultFooterView from that state, logs the mount and starts
 * a comment-cache refresh; A0k resets the view. buttonState is not one of the compared props: A18
 * clears it on copies, A1F carries it across from another instance, and A1N decides equality from
 * the props alone.
 */
package app.feed;

import android.content.Context;

import com.facebook.feedplugins.base.footer.ui.DefaultFooterView;
import com.facebook.graphql.model.GraphQLStory;

import java.util.EnumMap;

public final class BaseFooterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean commentsEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded = true;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean liked;
    /**
     * State derived in A0b. A0i dereferences it without a null check, so either A0b or A1F must
     * set it before A0i runs.
     */
    public FooterState buttonState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean shareEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int styleId;
    /**
     * Created once in the constructor. A0b and A0i pass it to ServiceLocator2.resolve for each
     * service they look up on every call.
     */
    public ScopedProvider2 injector;
    public LazyProvider2 impressionLogger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FooterButtonClickCallback buttonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedSourceData feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;

    public BaseFooterComponent(Context context) {
        super("BaseFooterComponent");
        InjectorContext injectorThat = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(5, injectorThat);
        this.impressionLogger = LazyProviderFactory.create(injectorThat);
    }

    @Override
    public final Integer A0T() {
        return Constants.UPDATE;
    }

    @Override
    public final Object A0V(Context context) {
        return new DefaultFooterView(context);
    }

    @Override
    public final void A0b(ComponentContext2 componentContext) {
        StateHolder2 holder = new StateHolder2();
        StoryHolder storyProps = this.storyProps;
        FeedSourceData feedProps = this.feedProps;
        boolean isExpanded = this.isExpanded;
        Boolean liked = this.liked;
        Boolean commentsEnabled = this.commentsEnabled;
        FooterButtonClickCallback callback = this.buttonClickListener;
        LazyProvider2 impressionLogger = this.impressionLogger;
        ScopedProvider2 injector = this.injector;
        FooterActionHandler footerActionHandler = (FooterActionHandler) ServiceLocator2.resolve(0, 33685, injector);
        ClickLogger clickLogger = (ClickLogger) ServiceLocator2.resolve(4, 33681, injector);
        FooterButtonConfigurator buttonConfigurator = (FooterButtonConfigurator) ServiceLocator2.resolve(3, 33730, injector);
        AdStoryState storyState = feedProps.getAdStoryState();
        // Precondition: feedProps must also be an AdBreakSection, or this cast throws
        // ClassCastException.
        AdBreakSection adBreakSection = (AdBreakSection) feedProps;
        GraphQLStory graphQLStory = (GraphQLStory) storyProps.value;
        // The map is looked up under a FooterCacheKey built from the story's feedback id (or story
        // key) and the feed name. The key's createInitialValue yields an empty EnumMap over
        // FooterButtonType.
        EnumMap springs = (EnumMap) adBreakSection.getOrCreateState(new FooterCacheKey(graphQLStory, storyState), graphQLStory);
        GraphQLStory story = (GraphQLStory) storyProps.value;
        // Explicit props win over story data. A null liked falls back to story.isLiked(), and a
        // null commentsEnabled counts as false. Example: liked=null on a liked story passes true,
        // while liked=FALSE passes false whatever the story says.
        buttonConfigurator.configure(story.getFooterType(), liked != null ? liked.booleanValue() : ((GraphQLStory) storyProps.value).isLiked(), StoryFooterUtil.getFooterFlags(story), commentsEnabled != null ? commentsEnabled.booleanValue() : false, false, springs, impressionLogger, true, false);
        // A caller-supplied buttonClickListener replaces the default handler entirely. The click
        // logger, action handler and isExpanded are used only when it is null.
        if (callback == null) {
            callback = new DefaultFooterClickHandler(clickLogger, storyProps, footerActionHandler, isExpanded, feedProps.getAdStoryState(), feedProps);
        }
        holder.set(new FooterState(callback, springs));
        this.buttonState = (FooterState) holder.value;
    }

    /**
     * Measures against the given specs, using styleId and 44 dp converted to pixels with this
     * context.
     */
    @Override
    public final void A0d(ComponentContext2 componentContext, _2PD componentLayout, int widthSpec, int heightSpec, ComponentOutput output) {
        MeasureHelper.measure(widthSpec, heightSpec, this.styleId, DimensionUtil.dpToPx(componentContext.androidContext, 44), output);
    }

    /**
     * Receives the DefaultFooterView created by A0V and needs buttonState from A0b. The order is
     * mount logging, then binding, then a comment-cache refresh that runs asynchronously and may
     * later clear the view's cached-comments flag.
     */
    @Override
    public final void A0i(ComponentContext2 componentContext, Object arg) {
        DefaultFooterView footer = (DefaultFooterView) arg;
        StoryHolder storyProps = this.storyProps;
        FeedSourceData feedProps = this.feedProps;
        Boolean liked = this.liked;
        boolean isExpanded = this.isExpanded;
        ScopedProvider2 injector = this.injector;
        FeedbackPerfLogger perfLogger = (FeedbackPerfLogger) ServiceLocator2.resolve(2, 25105, injector);
        CommentCacheManager commentCacheManager = (CommentCacheManager) ServiceLocator2.resolve(1, 33686, injector);
        FooterState state = this.buttonState;
        perfLogger.logMount(storyProps, feedProps.getAdStoryState(), isExpanded, liked);
        // The like state shown comes from the story's feedback, not from the liked prop that A0b
        // passed to the configurator.
        FooterViewBinder.bindButtons(footer, state.springs, ((GraphQLStory) storyProps.value).getFeedback(), state.clickListener);
        commentCacheManager.refreshCommentCache(footer, (GraphQLStory) storyProps.value);
    }

    @Override
    public final void A0k(ComponentContext2 componentContext, Object arg) {
        ((DefaultFooterView) arg).reset();
    }

    /**
     * A copy starts with no FooterState. It does not share the original's callback and springs
     * until A0b or A1F sets buttonState.
     */
    @Override
    public final Component A18() {
        BaseFooterComponent copy = (BaseFooterComponent) super.A18();
        copy.buttonState = null;
        return copy;
    }

    @Override
    public final void A1F(Component copy) {
        this.buttonState = ((BaseFooterComponent) copy).buttonState;
    }

    /**
     * Equality covers props only: buttonClickListener, feedProps, liked, commentsEnabled,
     * shareEnabled, isExpanded, storyProps and styleId. buttonState, injector and impressionLogger
     * are not compared. A new prop must be added here, or two instances that differ only in it
     * compare equal.
     */
    @Override
    public final boolean A1N(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BaseFooterComponent that = (BaseFooterComponent) other;
        // Equal A01 values on the base class return true without comparing any props.
        if (super.A01 == that.A01) {
            return true;
        }
        if (this.buttonClickListener != null ? this.buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener == null) {
            if (this.feedProps != null ? this.feedProps.equals(that.feedProps) : that.feedProps == null) {
                if (this.liked != null ? this.liked.equals(that.liked) : that.liked == null) {
                    if (this.commentsEnabled != null ? this.commentsEnabled.equals(that.commentsEnabled) : that.commentsEnabled == null) {
                        if (this.shareEnabled != null ? this.shareEnabled.equals(that.shareEnabled) : that.shareEnabled == null) {
                            if (this.isExpanded == that.isExpanded) {
                                if (this.storyProps != null ? this.storyProps.equals(that.storyProps) : that.storyProps == null) {
                                    if (this.styleId == that.styleId) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean BCY(Object other) {
        // A non-Component argument throws ClassCastException at this cast.
        return A1N((Component) other);
    }

    @Override
    public final int A0M() {
        return 4;
    }

    @Override
    public final boolean A0o() {
        return false;
    }

    @Override
    public final boolean A0u() {
        return true;
    }
}
