/*
 * Shows, over an inline video, a facepile and a styled text line for a comment attached to the
 * feed story. shouldLoad reads the comment from the player params and, as a side effect, fills the
 * fields onLoad then uses: mentioned actors, whether the viewer is among them, the comment, its
 * author and the stories. onLoad builds the facepile into the Litho view and the text into the
 * text view. It may then schedule a MentionsFadeRunnable to hide the text a configured time before
 * the video ends. onUnload removes that listener and cancels the funnel event onLoad started.
 * Provider lookups use index 0 for CommentStoryLogger, 1 for FunnelLogger and 2 for
 * GatekeeperStore.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class ShowMentionsPlugin extends BasePlugin implements CallerContextable {
    /**
     * Color 0 gives a fully transparent drawable, which MentionsFacepileOverflowComponent also
     * uses.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE;
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.inline.ShowMentionsPlugin";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(ShowMentionsPlugin.class);
    public GraphQLActor commentAuthor;
    public GraphQLComment currentComment;
    public GraphQLStory feedStory;
    public LinearLayout innerContainer;
    /**
     * Once shouldLoad finds a comment body, this holds actors only when viewerMentioned is true;
     * otherwise it is cleared.
     */
    public List mentionedActors;
    public LithoView lithoView;
    /**
     * Set only when a fade is scheduled in onLoad.
     */
    public RichVideoPlayerScheduledRunnable scheduledRunnable;
    public BetterTextView textView;
    public boolean viewerMentioned;
    public GraphQLStory unwrappedStory;
    public ScopedProvider2 provider;

    @Override
    public final void onUnload() {
        RichVideoPlayer richVideoPlayerView = super.richVideoPlayer;
        if (richVideoPlayerView != null) {
            // Detaches the fade listener added in onLoad.
            richVideoPlayerView.removeControlListener(this.scheduledRunnable);
        }
        ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.provider)).cancelEvent(FunnelEvents.SHOW_MENTIONS);
        super.onUnload();
    }

    @Override
    public final void onLoad(RichVideoPlayerParams params, boolean isNewPlayer) {
        super.onLoad(params, isNewPlayer);
        // The text, Litho and container views read below and in the hide branch come from
        // inflation.
        if (!super.viewsInflated) {
            inflateViews();
        }
        // shouldLoad runs only when a player is attached, and it refreshes every field read below.
        // With no player, those fields keep the values from an earlier load.
        if (super.richVideoPlayer != null && shouldLoad(params)) {
            // With no comment author nothing is drawn, but the funnel event below still starts.
            if ((this.commentAuthor != null ? 1 : 0) != 0) {
                setVisibility(0);
                this.innerContainer.setVisibility(0);
                RenderContext renderContext = this.lithoView.componentContext;
                GraphQLActor author = this.commentAuthor;
                LayoutComponent facepile;
                if ((author != null ? 1 : 0) != 0) {
                    List imageUris;
                    // When the viewer is mentioned, the faces are the author followed by each
                    // mentioned actor that has an image. Otherwise the only face is the author's,
                    // or there are none.
                    if (this.viewerMentioned) {
                        List actors = this.mentionedActors;
                        ArrayList uris = new ArrayList<>();
                        imageUris = uris;
                        if (author != null && author.ADT() != null && author.ADT().ADP() != null) {
                            uris.add(Uri.parse(author.ADT().ADP()));
                        }
                        if (actors != null && !actors.isEmpty()) {
                            for (GraphQLActor actor : (List<GraphQLActor>) actors) {
                                if (actor.ADT() != null && actor.ADT().ADP() != null) {
                                    uris.add(Uri.parse(actor.ADT().ADP()));
                                }
                            }
                        }
                    } else if (author != null && author.ADT() != null && author.ADT().ADP() != null) {
                        imageUris = Arrays.asList(new Uri[]{Uri.parse(author.ADT().ADP())});
                    } else {
                        imageUris = null;
                    }
                    // With no image URIs, the facepile is an empty row.
                    if (imageUris != null && !imageUris.isEmpty()) {
                        int size = imageUris.size();
                        boolean hasOverflow = false;
                        // More than three faces turns on overflow. With 5 URIs, maxFaces is 3 and
                        // the overflow text is "+2". With 3 URIs, all three show and no text is
                        // made.
                        if (size > 3) {
                            hasOverflow = true;
                        }
                        CommentStoryLogger commentStoryLogger = (CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.provider);
                        List actors = this.mentionedActors;
                        int viewerIndex;
                        // Finds the first mentioned actor that isViewer accepts. Breaking out of
                        // the labeled block skips the -1 default.
                        findViewer: {
                            if (actors != null && !actors.isEmpty()) {
                                for (viewerIndex = 0; viewerIndex < actors.size(); viewerIndex++) {
                                    if (commentStoryLogger.isViewer(((GraphQLActor) actors.get(viewerIndex)).ADj())) {
                                        break findViewer;
                                    }
                                }
                            }
                            viewerIndex = -1;
                        }
                        // The viewer's own image, or null if it is missing or empty, becomes the
                        // overflow bubble's image.
                        String viewerImageUrl = viewerIndex != -1 && ((GraphQLActor) actors.get(viewerIndex)).ADT() != null
                                && ((GraphQLActor) actors.get(viewerIndex)).ADT().ADP() != null
                                && !((GraphQLActor) actors.get(viewerIndex)).ADT().ADP().isEmpty()
                                ? Uri.parse(((GraphQLActor) actors.get(viewerIndex)).ADT().ADP()).toString() : null;
                        ComponentBuilderCBuilderShape1_0S0200000 facepileBuilder = FacepileComponent.create(renderContext);
                        facepileBuilder.ACg(CALLER_CONTEXT);
                        int maxFaces = hasOverflow ? 3 : size;
                        ((FacepileComponent) facepileBuilder.A01).maxFaces = maxFaces;
                        facepileBuilder.ACn(imageUris);
                        ((FacepileComponent) facepileBuilder.A01).faceSize = ((BaseComponentBuilder) facepileBuilder).resourceResolver.resolveDimenSize(R.dimen.abc_dropdownitem_icon_width);
                        facepileBuilder.ACa(-8.0F, 7);
                        facepileBuilder.ACa(24.0F, 5);
                        FacepileComponent facepileComponent = (FacepileComponent) facepileBuilder.A01;
                        facepileComponent.showOverflow = hasOverflow;
                        facepileComponent.borderColor = ((BaseComponentBuilder) facepileBuilder).resourceResolver.resolveColor(R.color.app_bar_bg_color);
                        facepileBuilder.ACa(1.0F, 0);
                        MentionsFacepileClickHandler clickHandler = new MentionsFacepileClickHandler(this);
                        ((FacepileComponent) facepileBuilder.A01).clickHandler = clickHandler;
                        ComponentBuilderCBuilderShape3_0S0400000 overflowBuilder = new ComponentBuilderCBuilderShape3_0S0400000(611);
                        ComponentBuilderCBuilderShape3_0S0400000.A9s(overflowBuilder, renderContext, new MentionsFacepileOverflowComponent(renderContext.androidContext));
                        ((MentionsFacepileOverflowComponent) overflowBuilder.A00).showOverflow = hasOverflow;
                        ((BitSet) overflowBuilder.A03).set(1);
                        ((MentionsFacepileOverflowComponent) overflowBuilder.A00).imageUrl = viewerImageUrl;
                        ((BitSet) overflowBuilder.A03).set(2);
                        int overflowCount = size - 3;
                        // For 5 faces this is "+2". For 3 or fewer it is null, and the overflow
                        // component then renders an empty row.
                        String overflowText = overflowCount <= 0 ? null : new StringBuilder("+").append(overflowCount).toString();
                        ((MentionsFacepileOverflowComponent) overflowBuilder.A00).overflowText = overflowText;
                        ((BitSet) overflowBuilder.A03).set(0);
                        GraphQLComment comment = this.currentComment;
                        MentionsFacepileOverflowComponent overflowComponent = (MentionsFacepileOverflowComponent) overflowBuilder.A00;
                        // Used by the overflow click, which opens comments for this story and
                        // comment.
                        overflowComponent.comment = comment;
                        overflowComponent.story = this.feedStory;
                        BaseComponentBuilder.checkArgs(3, (BitSet) overflowBuilder.A03, (String[]) overflowBuilder.A01);
                        LayoutComponent builtOverflow = (MentionsFacepileOverflowComponent) overflowBuilder.A00;
                        ((FacepileComponent) facepileBuilder.A01).overflowComponent = builtOverflow == null ? null : builtOverflow.makeCopy();
                        facepile = (FacepileComponent) facepileBuilder.A01;
                    } else {
                        facepile = RowComponent.create(renderContext).component;
                    }
                } else {
                    facepile = RowComponent.create(renderContext).component;
                }
                if (facepile != null) {
                    LithoView view = this.lithoView;
                    ComponentTreeBuilder treeBuilder = ComponentTree.create(view.componentContext, facepile);
                    // A new ComponentTree is set on each load, with layout diffing switched off.
                    treeBuilder.layoutDiffingEnabled = false;
                    view.setComponentTree(treeBuilder.build());
                    this.lithoView.setVisibility(0);
                }
                SpannableStringBuilder spannableStringBuilder = null;
                // When the viewer is not mentioned, config value 1 shows the bolded commenter
                // name, then " commented: " and the comment text. Value 2 shows the comment text
                // alone, and any other value shows nothing.
                if (!this.viewerMentioned) {
                    int i = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, this.provider)).getInt(570869873183498L, 0);
                    if (i != 1) {
                        if (i == 2 && this.currentComment.ADe() != null && this.currentComment.ADe().B4S() != null && !this.currentComment.ADe().B4S().isEmpty()) {
                            spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append(this.currentComment.ADe().B4S());
                        }
                    } else {
                        GraphQLComment graphQLComment = this.currentComment;
                        if (graphQLComment != null && graphQLComment.ADV() != null) {
                            SpannableStringBuilder commentText = null;
                            GraphQLActor commenter = this.currentComment.ADV();
                            // In mode 1, a commenter with no name means no text at all.
                            if (commenter != null && commenter.ADk() != null && !commenter.ADk().isEmpty()) {
                                commentText = new SpannableStringBuilder();
                                commentText.append(commenter.ADk());
                                CommentStoryLogger.applyBoldSpan(commentText, 0, commenter.ADk().length());
                            }
                            if (commentText != null) {
                                commentText.append(" commented: ");
                                if (this.currentComment.ADe() != null && this.currentComment.ADe().B4S() != null && !this.currentComment.ADe().B4S().isEmpty()) {
                                    commentText.append(this.currentComment.ADe().B4S());
                                }
                                spannableStringBuilder = commentText;
                            }
                        }
                    }
                } else {
                    // Builds "<author> mentioned you" with the author and "you" in bold. It adds "
                    // and <name>" for two mentioned actors, " and others" for three or more, and
                    // nothing for one, then ends with " in a comment, tap to reply".
                    CommentStoryLogger commentStoryLogger = (CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.provider);
                    GraphQLActor graphQLActor2 = this.commentAuthor;
                    List list = this.mentionedActors;
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    if (graphQLActor2 != null && list != null && !list.isEmpty()) {
                        spannableStringBuilder2.append(graphQLActor2.ADk());
                        CommentStoryLogger.applyBoldSpan(spannableStringBuilder2, 0, graphQLActor2.ADk().length());
                        spannableStringBuilder2.append(" mentioned ");
                        int length = spannableStringBuilder2.length();
                        spannableStringBuilder2.append("you");
                        // "you" is 3 characters, so the bold span covers exactly that word;
                        // "others" below spans 6.
                        CommentStoryLogger.applyBoldSpan(spannableStringBuilder2, length, length + 3);
                        int size = list.size();
                        if (size != 1) {
                            if (size != 2) {
                                spannableStringBuilder2.append(" and ");
                                int length2 = spannableStringBuilder2.length();
                                spannableStringBuilder2.append("others");
                                CommentStoryLogger.applyBoldSpan(spannableStringBuilder2, length2, length2 + 6);
                            } else {
                                String firstActorId = ((GraphQLActor) list.get(0)).ADj();
                                // If the first actor has no id, the two-actor case adds no " and "
                                // part.
                                if (firstActorId != null) {
                                    spannableStringBuilder2.append(" and ");
                                    int length3 = spannableStringBuilder2.length();
                                    // Name the mentioned actor that is not the viewer.
                                    String otherName = ((GraphQLActor) (commentStoryLogger.isViewer(firstActorId) ? list.get(1) : list.get(0))).ADk();
                                    spannableStringBuilder2.append(otherName);
                                    CommentStoryLogger.applyBoldSpan(spannableStringBuilder2, length3, otherName.length() + length3);
                                }
                            }
                        }
                        spannableStringBuilder2.append(" in a comment, tap to reply");
                        spannableStringBuilder = spannableStringBuilder2;
                    }
                }
                // The text view is shown, tagged, made clickable and given a fade only when some
                // text was built.
                if (spannableStringBuilder != null) {
                    this.textView.setText(spannableStringBuilder);
                    this.textView.setTag(params.getViewTag());
                    this.textView.setVisibility(0);
                    this.textView.setOnClickListener(new MentionsTextClickListener(this));
                    ConfigSource configSource;
                    long configKey;
                    // The hide delay comes from a different config key depending on
                    // viewerMentioned.
                    if (this.viewerMentioned) {
                        configSource = (GatekeeperStore) ServiceLocator2.getInstance(2, 41690, this.provider);
                        configKey = 570865578150664L;
                    } else {
                        configSource = (GatekeeperStore) ServiceLocator2.getInstance(2, 41690, this.provider);
                        configKey = 570869873117961L;
                    }
                    long hideDelay = configSource.getLong(configKey);
                    RichVideoPlayerParams richVideoPlayerParams = super.richVideoPlayer.getRichVideoPlayerParams();
                    int delay = (int) hideDelay;
                    int fadePosition;
                    if (richVideoPlayerParams == null) {
                        fadePosition = 0;
                    } else {
                        int durationMs = richVideoPlayerParams.videoPlayerParams.videoDurationMs;
                        // The fade position is duration minus delay: a duration of 30000 and a
                        // delay of 5000 give 25000. A delay longer than the duration gives 1, and
                        // equal values give 0, which schedules nothing.
                        fadePosition = durationMs - delay;
                        if (delay > durationMs) {
                            fadePosition = 1;
                        }
                    }
                    // A zero delay, missing player params or a non-positive position leaves the
                    // text shown with no fade.
                    if (hideDelay != 0L && fadePosition > 0) {
                        MentionsFadeRunnable fadeRunnable = new MentionsFadeRunnable(this, fadePosition);
                        this.scheduledRunnable = fadeRunnable;
                        super.richVideoPlayer.addControlListener(fadeRunnable);
                    }
                }
            }
            ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.provider)).startEvent(FunnelEvents.SHOW_MENTIONS);
            ((FunnelLogger) ServiceLocator2.getInstance(1, 8752, this.provider)).logAction(FunnelEvents.SHOW_MENTIONS, ActionType.ACTION_LOAD.getAction());
        } else if (super.viewsInflated) {
            // 8 is View.GONE. Hiding happens only after inflation, because the view fields are
            // bound in setupViews.
            this.textView.setVisibility(8);
            this.lithoView.setVisibility(8);
            this.innerContainer.setVisibility(8);
            setVisibility(8);
        }
    }

    @Override
    public final boolean shouldLoad(RichVideoPlayerParams params) {
        boolean z = false;
        // Returns true only for params with a feed unit whose comment has an ADe() body, when the
        // viewer is not mentioned and config 289394896609904 is enabled. Along the way it stores
        // the state that onLoad reads.
        if (params != null && params.feedUnit != null) {
            GraphQLComment comment = MentionsStoryHelper.getComment(params);
            boolean z2 = false;
            if (comment != null && comment.ADe() != null) {
                boolean z3 = false;
                ImmutableList mentionRanges = comment.ADe().ADQ();
                if (mentionRanges != null && !mentionRanges.isEmpty()) {
                    // A new list on each call keeps actors from an earlier load out.
                    this.mentionedActors = new ArrayList<>();
                    Iterator it = mentionRanges.iterator();
                    while (it.hasNext()) {
                        GraphQLEntity entity = ((GQLTypeModelWTreeShape1S0000000) it.next()).AEw(0);
                        if (entity != null && entity.ADS() != null && !entity.ADS().isEmpty()) {
                            // The viewer counts as mentioned even when the entity lacks the image
                            // data needed to join mentionedActors.
                            if (((CommentStoryLogger) ServiceLocator2.getInstance(0, 34048, this.provider)).isViewer(entity.ADS())) {
                                z3 = true;
                            }
                            if (entity.ADT() != null && entity.ADO() != null && entity.ADO().ADP() != null) {
                                this.mentionedActors.add(ActorImageUtil.createActor(entity.ADS(), entity.ADT(), null, entity.ADO().ADP()));
                            }
                        }
                    }
                }
                if (z3) {
                    this.viewerMentioned = true;
                } else {
                    // Clearing leaves mentionedActors empty whenever the viewer is not mentioned,
                    // including when there were no mention ranges and an older list remains.
                    this.viewerMentioned = false;
                    List list = this.mentionedActors;
                    if (list != null) {
                        list.clear();
                    }
                }
                GraphQLStory graphQLStory = null;
                if (MentionsStoryHelper.hasStoryHolder(params)) {
                    StoryHolder storyHolder = MentionsStoryHelper.getStoryHolder(params);
                    if (storyHolder != null && storyHolder.story != null) {
                        graphQLStory = StoryUtils.unwrapStory(storyHolder);
                    }
                }
                // unwrappedStory is the story unwrapped from the holder. feedStory is the holder's
                // story as it is, and only feedStory goes to the overflow component.
                this.unwrappedStory = graphQLStory;
                this.feedStory = MentionsStoryHelper.hasStoryHolder(params) && MentionsStoryHelper.getStoryHolder(params) != null ? (GraphQLStory) MentionsStoryHelper.getStoryHolder(params).story : null;
                this.currentComment = comment;
                // onLoad draws nothing when this author is null.
                this.commentAuthor = this.currentComment.ADV();
                z2 = true;
            }
            z = false;
            // The config is checked only for comments that do not mention the viewer; otherwise
            // the result stays false.
            if (z2 && !this.viewerMentioned) {
                z = ((GatekeeperStore) ServiceLocator2.getInstance(2, 41690, this.provider)).isEnabled(289394896609904L);
            }
        }
        return z;
    }

    @Override
    public final int getLayoutToInflate() {
        return R.layout.inline_show_mentions_plugin_layout;
    }

    @Override
    public final int getStubLayout() {
        return R.layout.inline_show_mentions_plugin_layout_stub;
    }

    @Override
    public final void setupPlugin(RichVideoPlayerParams params) {
        bindPlayerParams(params);
    }

    @Override
    public final void setupViews(View view) {
        // onLoad fills these three views and hides all of them together when loading is skipped.
        this.textView = (BetterTextView) view.findViewById(R.id.inline_show_mentions_plugin_text);
        this.lithoView = (LithoView) view.findViewById(R.id.inline_show_mentions_plugin_facepile);
        this.innerContainer = (LinearLayout) view.findViewById(R.id.inline_show_mentions_plugin_inner_container);
    }

    @Override
    public final String getLogContextTag() {
        return "ShowMentionsPlugin";
    }

    static {
        TRANSPARENT_DRAWABLE = new ColorDrawable(0);
    }

    public ShowMentionsPlugin(Context context) {
        super(context, null, 0);
        this.provider = new ScopedProvider2(3, ServiceLocator2.get(this.getContext()));
    }
}
