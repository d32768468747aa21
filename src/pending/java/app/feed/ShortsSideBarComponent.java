/*
 * Builds the column of actions shown beside a short-form video: an optional overflow menu button,
 * like and comment buttons with counts, a gated share-to-friend button, a gated share button with
 * a count, and a row holding a music icon and album art. createLayout reads the story, profileData
 * and scope fields, resolves its helpers through ServiceLocator2, and gives each tappable element
 * an event handler tagged with an integer id. onEvent switches on that same id, reads the props
 * back from the component that owns the handler, and runs the matching action: setting a reaction,
 * opening comments, sharing, opening the menu or opening the owner's profile. The static helpers
 * getFeedback, getOwnerProfile and getVideoId pull nested nodes out of the video model and are
 * used by both the layout and the event paths.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLShortFormVideoOwnerType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.shortformvideo.profile.logging.ProfileLoggingData;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.BitSet;

public final class ShortsSideBarComponent extends BaseComponent {
    /**
     * Passed to every ServiceLocator2.getInstance call in this class, either directly or as the
     * provider that other helpers are resolved from.
     */
    public ScopedProvider2 scope;

    /**
     * List position of this item. It is read only by the album-art click handler, which stores it
     * as the position in the profile logging data.
     */
    @Comparable(type = 3)
    public int index;

    /**
     * Video model that every button reads. getVideoId requires its nested id chain, so building
     * the menu, like, comment or share-to-friend button fails its precondition checks when the id
     * is absent.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 story;

    /**
     * View state that supplies the menu launcher, logging tag, entry point, comments source and
     * actor ids to the layout and the handlers.
     */
    @Comparable(type = 13)
    public TimelineViewState profileData;
    /**
     * Shared by the album-art image request and the overflow menu's open call, so both report the
     * same caller.
     */
    public static final CallerContext callerContext = CallerContext.A09("FbShortsSideBarComponentSpec");

    public ShortsSideBarComponent(Context context) {
        super("FbShortsSideBarComponent");
        // Built from the locator for this context and kept per instance; onEvent uses this field,
        // not the owner's, for its lookups.
        this.scope = new ScopedProvider2(12, ServiceLocator2.get(context));
    }

    // Converts the given tree model into a GraphQLFeedback model.
    public static GraphQLFeedback getFeedback(GSTModelShape1S0000000 model) {
        // A null model short-circuits to null, so callers such as ActorNameUtils.getReactionCount
        // receive null feedback rather than a converted empty model.
        if (model == null) {
            return null;
        }
        boolean isTree = model instanceof Tree;
        // A valid Tree is converted straight to GraphQLFeedback; otherwise a new "Feedback" tree
        // builder is created from the model and its result is reinterpreted as GraphQLFeedback.
        // Both paths use the same reinterpret number, so the result type matches either way.
        return (GraphQLFeedback) (isTree && model.isValid()
                ? TreeModelConverter.convert(model, GraphQLFeedback.class, -1096498488)
                : ((GSTModelShape1S0000000) (model != null && isTree
                        ? (GSMBuilderShape0S0000000) GraphQLServiceHolder.get()
                                .newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -1497511930, model)
                        : null).getResult(GSTModelShape1S0000000.class, -1497511930))
                        .reinterpret(GraphQLFeedback.class, -1096498488));
    }

    // Returns the node that carries the video's feedback, or null if there is none.
    public static GSTModelShape1S0000000 getOwnerProfile(GSTModelShape1S0000000 model) {
        // Prefers AHd(1658).AHd(794) and falls back to AHd(479) when either link of that chain is
        // missing. For example, with 1658 present but no 794 under it, the 479 node is returned,
        // and with neither the result is null. The model itself must be non-null.
        return (model.AHd(1658) == null || model.AHd(1658).AHd(794) == null) ? model.AHd(479) != null ? model.AHd(479) : null : model.AHd(1658).AHd(794);
    }

    /**
     * Walks 1658, then 1994, then the string field 199, checking each step with
     * Preconditions6.checkNotNull. The result is used as the id for four buttons and is logged as
     * video_id when the menu is tapped.
     */
    public static String getVideoId(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 owner = model.AHd(1658);
        Preconditions6.checkNotNull(owner);
        GSTModelShape1S0000000 video = owner.AHd(1994);
        Preconditions6.checkNotNull(video);
        String videoId = video.AHs(199);
        Preconditions6.checkNotNull(videoId);
        return videoId;
    }

    @Override
    public final BaseComponent createLayout(LayoutContext layoutContext) {
        TimelineViewState viewState = profileData;
        GSTModelShape1S0000000 video = story;
        ScopedProvider2 provider = scope;
        // The helpers are resolved once per layout; the first argument picks an entry in the
        // provider and the second identifies the type.
        AvatarItemBinder iconBinder = (AvatarItemBinder) ServiceLocator2.getInstance(3, 9118, provider);
        ScaleTypes hierarchyBuilder = (ScaleTypes) ServiceLocator2.getInstance(6, 9115, provider);
        ImageControllerBuilder controllerBuilder = (ImageControllerBuilder) ServiceLocator2.getInstance(2, 9116, provider);
        CountFormatter countFormatter = (CountFormatter) ServiceLocator2.getInstance(7, 16679, provider);
        FeatureGate3 featureGate = (FeatureGate3) ServiceLocator2.getInstance(10, 8918, provider);
        ContainerBuilder sideBar = ContainerComponent.create(layoutContext);

        // Overflow menu button
        MenuLauncher menuLauncher = viewState.getMenuLauncher();
        // Stays null when there is no menu launcher or the icon cannot be created, so the menu
        // slot then holds nothing.
        ClipDrawableHolder menuButton = null;
        if (menuLauncher != null) {
            Drawable menuIcon = DrawableFactory.create(layoutContext.getResources(), iconBinder.getIcon(layoutContext.context, IconName.DOTS_3_HORIZONTAL, IconStyle.FILLED, IconSize.SIZE_20),
                    ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
            if (menuIcon != null) {
                ComponentBuilderCBuilderShape2_0S0400000 menuBuilder = ClipDrawableHolder.create(layoutContext);
                menuBuilder.ACz(menuIcon);
                ((ClipDrawableHolder) menuBuilder.A00).clipEnabled = true;
                menuBuilder.ACv();
                menuBuilder.AD6(viewState);
                // The video id is required here, so a video without the 1658 → 1994 → 199 chain
                // cannot build the menu button.
                menuBuilder.ADH(getVideoId(video), 0);
                menuBuilder.AD7(new StickerTitleSource(video));
                menuBuilder.A1w("android.widget.Button");
                menuBuilder.A0k(0.0F);
                menuBuilder.A1f(Edge.BOTTOM, 12.0F);
                // The id 55475896 matches the onEvent case that logs the tap and opens the menu
                // launcher; layoutContext travels as params[0] because that handler needs it to
                // open the launcher.
                menuBuilder.ACU(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, 55475896, new Object[]{layoutContext}));
                menuButton = menuBuilder.ACn();
            }
        }
        // Added even when null so the like column always follows the menu slot.
        sideBar.addChild(menuButton);

        // Like button with reaction count
        Resources resources = layoutContext.getResources();
        Drawable likeIcon = DrawableFactory.create(resources, iconBinder.getIcon(layoutContext.context, IconName.LIKE, IconStyle.FILLED, IconSize.SIZE_20),
                ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
        ContainerComponent likeColumn;
        if (likeIcon == null) {
            likeColumn = null;
        } else {
            // A separate lookup from the one used for the count below; both call getOwnerProfile
            // on the same video and so return the same node.
            GSTModelShape1S0000000 likeTarget = getOwnerProfile(video);
            // The button counts as liked only when the target exists and its A3k(105) field equals
            // exactly 1; any other value, or no target, selects the second background color.
            boolean liked = likeTarget != null && likeTarget.A3k(105) == 1;
            GradientDrawable likeBackground = new GradientDrawable();
            likeBackground.setColor(liked ? -12215809 : 855638016);
            // Shape 1 is GradientDrawable.OVAL, so the colored background is drawn as a circle
            // behind the icon.
            likeBackground.setShape(1);
            ContainerBuilder likeBuilder = ContainerComponent.create(layoutContext);
            ComponentBuilderCBuilderShape2_0S0400000 likeButton = ClipDrawableHolder.create(layoutContext);
            likeButton.ACz(likeIcon);
            ((ClipDrawableHolder) likeButton.A00).clipEnabled = true;
            likeButton.ACv();
            likeButton.A1L(likeBackground);
            likeButton.AD6(viewState);
            likeButton.ADH(getVideoId(video), 0);
            likeButton.AD7(new StickerTitleSource(video));
            likeButton.A1w("android.widget.Button");
            likeButton.A0k(0.0F);
            // The id -2001939288 routes taps to the reaction case in onEvent.
            likeButton.ACU(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, -2001939288, new Object[]{layoutContext}));
            likeBuilder.addChild(likeButton.ACn());
            // The 12-unit bottom margin on each button column spaces it from the next section.
            likeBuilder.setMargin(Edge.BOTTOM, 12.0F);
            // When this gate check is true, the reactions of the linked node AHd(812) are added to
            // the displayed count.
            boolean countLinked = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, featureGate.scope)).isGated(285765649765298L, ExperimentOption.DEFAULT);
            GSTModelShape1S0000000 countTarget = getOwnerProfile(video);
            int linkedReactionCount = 0;
            String likeLabel;
            // With no feedback target the label is the formatted 0, so a count is still shown,
            // unlike the case below where a zero total hides the text.
            if (countTarget == null) {
                likeLabel = countFormatter.format(0);
            } else {
                // The reaction count comes from the target's converted feedback; the linked count
                // stays 0 unless the gate is true and node 812 exists.
                int reactionCount = ActorNameUtils.getReactionCount(getFeedback(countTarget));
                if (countLinked && countTarget.AHd(812) != null) {
                    Tree tree = countTarget.AHd(812);
                    GraphQLFeedback linkedFeedback;
                    if (tree == null) {
                        linkedFeedback = null;
                    } else {
                        boolean isTree = tree instanceof Tree;
                        // Same conversion as getFeedback, but built from the linked node with its
                        // own builder number.
                        linkedFeedback = (GraphQLFeedback) (isTree && tree.isValid()
                                ? TreeModelConverter.convert(tree, GraphQLFeedback.class, -1096498488)
                                : ((GSTModelShape1S0000000) (tree != null && isTree
                                        ? (GSMBuilderShape0S0000000) GraphQLServiceHolder.get()
                                                .newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -1203622970, tree)
                                        : null).getResult(GSTModelShape1S0000000.class, -1203622970))
                                        .reinterpret(GraphQLFeedback.class, -1096498488));
                    }
                    linkedReactionCount = ActorNameUtils.getReactionCount(linkedFeedback);
                }
                // For example, 5 reactions on the target plus 3 on the linked node give 8, which
                // countFormatter turns into the label; 0 + 0 gives a null label and no text.
                int totalCount = reactionCount + linkedReactionCount;
                if (totalCount == 0) {
                    likeLabel = null;
                } else {
                    likeLabel = countFormatter.format(totalCount);
                }
            }
            // The count text sits under the button, centered, with a 2-unit top margin, and is
            // added only when a label exists.
            if (likeLabel != null) {
                ComponentBuilderCBuilderShape0_0S0400000 likeText = TextComponentBuilder.create(layoutContext);
                likeText.AD1(likeLabel);
                likeText.ACk(ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE), 14);
                likeText.ACm(FontLoader.load(layoutContext.context, FontStyle.MEDIUM));
                likeText.ACj(13.0F, 10);
                ((TextComponentBuilder) likeText.A00).textAlign = LayoutDirection2.CENTER;
                likeText.A1f(Edge.TOP, 2.0F);
                likeBuilder.addChild(likeText.ACd());
            }
            // The column holds the button and, when present, the count text.
            likeColumn = likeBuilder.component;
        }
        sideBar.addChild(likeColumn);

        // Comment button with comment count
        Drawable commentIcon = DrawableFactory.create(resources, iconBinder.getIcon(layoutContext.context, IconName.COMMENT, IconStyle.FILLED, IconSize.SIZE_20),
                ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
        ContainerComponent commentColumn;
        if (commentIcon == null) {
            commentColumn = null;
        } else {
            GradientDrawable commentBackground = new GradientDrawable();
            // The comment background uses one fixed color, unlike the like button, whose color
            // depends on the liked state.
            commentBackground.setColor(855638016);
            commentBackground.setShape(1);
            ContainerBuilder commentBuilder = ContainerComponent.create(layoutContext);
            ComponentBuilderCBuilderShape2_0S0400000 commentButton = ClipDrawableHolder.create(layoutContext);
            commentButton.ACz(commentIcon);
            ((ClipDrawableHolder) commentButton.A00).clipEnabled = true;
            commentButton.ACv();
            commentButton.A1L(commentBackground);
            commentButton.AD6(viewState);
            // The id -1777834538 routes taps to the comment case, which receives the tapped view
            // through the click payload.
            commentButton.ACU(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, -1777834538, new Object[]{layoutContext}));
            commentButton.ADH(getVideoId(video), 0);
            commentButton.AD7(new StickerTitleSource(video));
            commentButton.A1w("android.widget.Button");
            commentButton.A0k(0.0F);
            commentBuilder.addChild(commentButton.ACn());
            commentBuilder.setMargin(Edge.BOTTOM, 12.0F);
            // The comment label is set only when a target exists and its comment count is
            // non-zero, so a count of 0 shows no text.
            GSTModelShape1S0000000 commentTarget = getOwnerProfile(video);
            String commentLabel = null;
            if (commentTarget != null) {
                int commentCount = ActorNameUtils.getCommentCount(getFeedback(commentTarget));
                if (commentCount != 0) {
                    commentLabel = countFormatter.format(commentCount);
                }
            }
            if (commentLabel != null) {
                ComponentBuilderCBuilderShape0_0S0400000 commentText = TextComponentBuilder.create(layoutContext);
                commentText.AD1(commentLabel);
                commentText.ACk(ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE), 14);
                commentText.ACm(FontLoader.load(layoutContext.context, FontStyle.MEDIUM));
                commentText.ACj(13.0F, 10);
                ((TextComponentBuilder) commentText.A00).textAlign = LayoutDirection2.CENTER;
                commentText.A1f(Edge.TOP, 2.0F);
                commentBuilder.addChild(commentText.ACd());
            }
            commentColumn = commentBuilder.component;
        }
        sideBar.addChild(commentColumn);

        // Messenger share button, only for videos owned by a Facebook user
        boolean shareEnabled = featureGate.isShareEnabled();
        ContainerComponent messengerColumn = null;
        // This button is built only when isShareEnabled is true, node 1658 exists and its owner
        // type is the user value; an unrecognized or missing enum maps to
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and fails the test.
        if (shareEnabled && video.AHd(1658) != null && (GraphQLShortFormVideoOwnerType) video.AHd(1658)
                .A06(-525581430, GraphQLShortFormVideoOwnerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                == GraphQLShortFormVideoOwnerType.FACEBOOK_USER) {
            Drawable messengerIcon = DrawableFactory.create(resources, iconBinder.getIcon(layoutContext.context, IconName.APP_MESSENGER, IconStyle.FILLED, IconSize.SIZE_20),
                    ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
            if (messengerIcon != null) {
                GradientDrawable messengerBackground = new GradientDrawable();
                messengerBackground.setColor(855638016);
                messengerBackground.setShape(1);
                ContainerBuilder messengerBuilder = ContainerComponent.create(layoutContext);
                ComponentBuilderCBuilderShape2_0S0400000 messengerButton = ClipDrawableHolder.create(layoutContext);
                messengerButton.ACz(messengerIcon);
                ((ClipDrawableHolder) messengerButton.A00).clipEnabled = true;
                messengerButton.ACv();
                messengerButton.A1L(messengerBackground);
                messengerButton.AD6(viewState);
                messengerButton.ADH(getVideoId(video), 0);
                messengerButton.AD7(new StickerTitleSource(video));
                messengerButton.A1w("android.widget.Button");
                messengerButton.A0k(0.0F);
                // The id -1805085244 routes taps to the onEvent case that calls play on the
                // resolved helper with the story and the logging tag.
                messengerButton.ACU(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, -1805085244, new Object[]{layoutContext}));
                // Builders are added directly here rather than as built components, and the label
                // is a fixed string resource with no count.
                messengerBuilder.addChildBuilder(messengerButton);
                ComponentBuilderCBuilderShape0_0S0400000 messengerText = TextComponentBuilder.create(layoutContext);
                // The text comes from a string resource instead of a count, so this label is
                // always present when the button is built.
                messengerText.ACk(R.string.share_with_messenger_friend, 17);
                messengerText.ACk(ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE), 14);
                messengerText.ACm(FontLoader.load(layoutContext.context, FontStyle.MEDIUM));
                messengerText.ACj(13.0F, 10);
                ((TextComponentBuilder) messengerText.A00).textAlign = LayoutDirection2.CENTER;
                messengerText.A1f(Edge.TOP, 2.0F);
                messengerBuilder.addChildBuilder(messengerText);
                messengerBuilder.setMargin(Edge.BOTTOM, 12.0F);
                messengerColumn = messengerBuilder.component;
            }
        }
        sideBar.addChild(messengerColumn);

        // Share button with share count
        boolean showShare = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, featureGate.scope)).isGated(285765650682813L, ExperimentOption.DEFAULT);
        ContainerComponent shareColumn = null;
        if (showShare) {
            Drawable shareIcon = DrawableFactory.create(resources, iconBinder.getIcon(layoutContext.context, IconName.SHARE, IconStyle.FILLED, IconSize.SIZE_20),
                    ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
            if (shareIcon != null) {
                GradientDrawable shareBackground = new GradientDrawable();
                shareBackground.setColor(855638016);
                shareBackground.setShape(1);
                ContainerBuilder shareBuilder = ContainerComponent.create(layoutContext);
                ComponentBuilderCBuilderShape2_0S0400000 shareButton = ClipDrawableHolder.create(layoutContext);
                shareButton.ACz(shareIcon);
                ((ClipDrawableHolder) shareButton.A00).clipEnabled = true;
                shareButton.ACv();
                shareButton.A1L(shareBackground);
                shareButton.AD6(viewState);
                // The id 1428297750 routes taps to the share case, which passes the tapped view to
                // ShareNavigator.
                shareButton.ACU(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, 1428297750, new Object[]{layoutContext}));
                // This is the same 1658 → 1994 → 199 chain that getVideoId walks, read inline
                // here.
                shareButton.ADH(video.AHd(1658).AHd(1994).AHs(199), 0);
                shareButton.AD7(new StickerTitleSource(video));
                shareButton.A1w("android.widget.Button");
                shareButton.A0k(0.0F);
                shareBuilder.addChild(shareButton.ACn());
                shareBuilder.setMargin(Edge.BOTTOM, 12.0F);
                GSTModelShape1S0000000 shareTarget = getOwnerProfile(video);
                String shareLabel = null;
                if (shareTarget != null) {
                    // The total adds the feedback's share count to an int field on node 1658, or 0
                    // when that node is absent. For example, 4 + 2 gives the label for 6, and a
                    // total of 0 leaves no text.
                    int shareCount = ActorNameUtils.getShareCount(getFeedback(shareTarget)) + (video.AHd(1658) != null ? video.AHd(1658).getIntValue(-1652624948) : 0);
                    if (shareCount != 0) {
                        shareLabel = countFormatter.format(shareCount);
                    }
                }
                if (shareLabel != null) {
                    ComponentBuilderCBuilderShape0_0S0400000 shareText = TextComponentBuilder.create(layoutContext);
                    shareText.AD1(shareLabel);
                    shareText.ACk(ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE), 14);
                    shareText.ACm(FontLoader.load(layoutContext.context, FontStyle.MEDIUM));
                    shareText.ACj(13.0F, 10);
                    ((TextComponentBuilder) shareText.A00).textAlign = LayoutDirection2.CENTER;
                    shareText.A1f(Edge.TOP, 2.0F);
                    shareBuilder.addChild(shareText.ACd());
                }
                shareColumn = shareBuilder.component;
            }
        }
        sideBar.addChild(shareColumn);

        // Music note and album art
        ColumnBuilder musicRow = RowComponent.create(layoutContext);
        Drawable musicIcon = DrawableFactory.create(resources, iconBinder.getIcon(layoutContext.context, IconName.MUSIC, IconStyle.FILLED, IconSize.SIZE_16),
                ColorResolver.resolve(layoutContext.context, ColorUsage.ALWAYS_WHITE));
        RowComponent musicIconRow;
        if (musicIcon == null) {
            musicIconRow = null;
        } else {
            ColumnBuilder iconRow = RowComponent.create(layoutContext);
            // The 36×36 cell pins the 18×18 note to its end corner, so the icon sits at the edge
            // nearest the art.
            iconRow.setAlignItems(Alignment2.FLEX_END);
            iconRow.setJustifyContent(JustifyContent.FLEX_END);
            iconRow.setWidth(36.0F);
            iconRow.setHeight(36.0F);
            ComponentBuilderCBuilderShape4_0S0400000 noteBuilder = new ComponentBuilderCBuilderShape4_0S0400000(607);
            ComponentBuilderCBuilderShape4_0S0400000.A9e(noteBuilder, layoutContext, new MusicIconComponent());
            ((MusicIconComponent) noteBuilder.A00).drawable = musicIcon;
            ((BitSet) noteBuilder.A03).set(0);
            noteBuilder.A0l(18.0F);
            noteBuilder.A0z(18.0F);
            noteBuilder.A0k(0.0F);
            // Bit 0 was set when the drawable was assigned, and checkRequired confirms that the
            // single required prop is present before the component is added.
            PropChecks.checkRequired(1, (BitSet) noteBuilder.A03, (String[]) noteBuilder.A01);
            iconRow.addChild((MusicIconComponent) noteBuilder.A00);
            iconRow.setFlexGrow(0.0F);
            musicIconRow = iconRow.component;
        }
        musicRow.addChild(musicIconRow);
        Drawable albumArt;
        // Album art is loaded only when node 1658 exists and its string field 282, the image URI,
        // is non-null; otherwise only the note icon is shown.
        if (video.AHd(1658) != null && video.AHd(1658).AHs(282) != null) {
            String albumArtUri = video.AHd(1658).AHs(282);
            CornerRadii cornerRadii = new CornerRadii();
            cornerRadii.componentHasAlpha = true;
            // Both builders come from the locator and are reset before they are configured, so
            // settings left from an earlier build do not carry over into this image.
            ScaleTypes.reset(hierarchyBuilder);
            hierarchyBuilder.cornerRadii = cornerRadii;
            ImageHierarchy hierarchy = hierarchyBuilder.build();
            controllerBuilder.reset();
            controllerBuilder.setCallerContext(callerContext);
            ((BaseImageControllerBuilder) controllerBuilder).imageRequest = RequestBuilder.forUri(UriParser.parse(albumArtUri)).build();
            ImageController controller = controllerBuilder.build();
            ImageHolder holder = new DefaultImageHolder(hierarchy);
            holder.setController(controller);
            // The holder attaches the controller to the hierarchy, and its top-level drawable
            // becomes the prop of the art component.
            albumArt = holder.getTopLevelDrawable();
        } else {
            albumArt = null;
        }
        RowComponent albumArtRow;
        if (albumArt == null) {
            albumArtRow = null;
        } else {
            GradientDrawable albumArtBackground = new GradientDrawable();
            albumArtBackground.setColor(855638016);
            // An oval background for the art, drawn as an overlay on a separate absolute layer.
            albumArtBackground.setShape(1);
            ColumnBuilder artRow = RowComponent.create(layoutContext);
            artRow.setAlignItems(Alignment2.CENTER);
            artRow.setJustifyContent(JustifyContent.CENTER);
            artRow.setWidth(36.0F);
            artRow.setHeight(36.0F);
            ColumnBuilder backgroundRow = RowComponent.create(layoutContext);
            backgroundRow.setOverlay(albumArtBackground);
            // Both the background layer and the 28×28 art are positioned absolutely inside the
            // centered 36×36 cell, so they stack on top of each other instead of flowing in a
            // line.
            backgroundRow.setPositionType(PositionType.ABSOLUTE);
            backgroundRow.setWidth(36.0F);
            backgroundRow.setHeight(36.0F);
            artRow.addChild(backgroundRow.component);
            ComponentBuilderCBuilderShape4_0S0400000 artBuilder = new ComponentBuilderCBuilderShape4_0S0400000(606);
            ComponentBuilderCBuilderShape4_0S0400000.A9d(artBuilder, layoutContext, new AlbumArtComponent());
            ((AlbumArtComponent) artBuilder.A00).drawable = albumArt;
            ((BitSet) artBuilder.A03).set(0);
            artBuilder.A1t(PositionType.ABSOLUTE);
            artBuilder.A0l(28.0F);
            artBuilder.A0z(28.0F);
            artBuilder.A0k(0.0F);
            PropChecks.checkRequired(1, (BitSet) artBuilder.A03, (String[]) artBuilder.A01);
            artRow.addChild((AlbumArtComponent) artBuilder.A00);
            artRow.setFlexGrow(0.0F);
            // Only the art cell is clickable; the id -1590805874 routes taps to the
            // profile-opening case in onEvent.
            artRow.setClickHandler(ComponentEventDispatcher.newHandler(ShortsSideBarComponent.class, layoutContext, -1590805874, new Object[]{layoutContext}));
            albumArtRow = artRow.component;
        }
        musicRow.addChild(albumArtRow);
        sideBar.addChild(musicRow.component);
        // Margins of 16 at the end and bottom, with items aligned to the end, place the column
        // along the trailing edge.
        sideBar.setMargin(Edge.END, 16.0F);
        sideBar.setMargin(Edge.BOTTOM, 16.0F);
        sideBar.setAlignItems(Alignment2.FLEX_END);
        sideBar.setFlexGrow(0.0F);
        return sideBar.component;
    }

    @Override
    public final Object onEvent(EventHandler event, Object payload) {
        switch (event.id) {
            case -2001939288:
                {
                    ShortsSideBarComponent component = (ShortsSideBarComponent) event.owner;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    // FeedbackActionContext supplies its own scope, from which the logging
                    // factory, the reaction controller and the reaction ordering store are
                    // resolved.
                    FeedbackActionContext actionContext = (FeedbackActionContext) ServiceLocator2.getInstance(11, 41033, scope);
                    GSTModelShape1S0000000 likeTarget = getOwnerProfile(video);
                    // Without a feedback target the tap does nothing.
                    if (likeTarget != null) {
                        GraphQLFeedback feedback = getFeedback(likeTarget);
                        String actorId = ActorIdHelper.getActorId(viewState);
                        // actorId may be absent, so a fallback of "unknown" is also stored in the
                        // params.
                        String actorIdOrDefault = ActorIdHelper.getActorIdOrDefault(viewState, "unknown");
                        ArrayNode trackingCodes = TrackingCodes.get(StoryHolder.wrap(StoryHelper.getStory(video)));
                        LoggingSession session = ((LoggingFactory) ServiceLocator2.getInstance(1, 17372, actionContext.scope))
                                .createSession("ShortFormVideoMutationUtil.mutateViewerLikeReaction");
                        FeedbackParamsBuilder paramsBuilder = new FeedbackParamsBuilder();
                        paramsBuilder.trackingCodes = trackingCodes;
                        paramsBuilder.fallbackActorId = actorIdOrDefault;
                        paramsBuilder.actorId = actorId;
                        FeedbackLoggingParams params = paramsBuilder.build();
                        ((FeedbackReactionController) ServiceLocator2.getInstance(0, 17385, actionContext.scope))
                                .setReaction(feedback,
                                        feedback.ADO() != 0 ? ReactionNode.LIKE : ((ReactionsOrderingStore) ServiceLocator2.getInstance(2, 25461, actionContext.scope)).getReaction(1),
                                        params, session, new ReactionCallback(actionContext));
                        return null;
                    }
                    break;
                }
            case -1805085244:
                {
                    EventTarget target = event.owner;
                    LayoutContext layoutContext = (LayoutContext) event.params[0];
                    ShortsSideBarComponent component = (ShortsSideBarComponent) target;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    ScopedProvider2 provider = scope;
                    MusicPlayer messengerSharer = (MusicPlayer) ServiceLocator2.getInstance(0, 33251, provider);
                    LoggingContext loggingContext = (LoggingContext) ServiceLocator2.getInstance(8, 8913, provider);
                    GraphQLStory graphQLStory = StoryHelper.getStory(video);
                    // The empty string and the listener built from the logging context and the
                    // video are passed along with the story and the view state's logging tag.
                    messengerSharer.play(layoutContext.context, StoryHolder.wrap(graphQLStory), "", new MusicPlaybackListener(loggingContext, video), viewState.getLoggingTag());
                    return null;
                }
            case -1777834538:
                {
                    ViewClickEvent clickEvent = (ViewClickEvent) payload;
                    EventTarget target = event.owner;
                    View view = clickEvent.view;
                    ShortsSideBarComponent component = (ShortsSideBarComponent) target;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    ViewAnimator2 commentOpener = (ViewAnimator2) ServiceLocator2.getInstance(5, 25780, scope);
                    GSTModelShape1S0000000 commentTarget = getOwnerProfile(video);
                    // As with the like case, a missing target makes the tap a no-op; otherwise the
                    // comments open anchored to the tapped view.
                    if (commentTarget != null) {
                        commentOpener.animate(StoryHolder.wrap(StoryHelper.getStory(video)), viewState.getLoggingTag(), getFeedback(commentTarget), view, viewState.getCommentsSource(), "unknown");
                        return null;
                    }
                    break;
                }
            case -1590805874:
                {
                    EventTarget target = event.owner;
                    LayoutContext layoutContext = (LayoutContext) event.params[0];
                    ShortsSideBarComponent component = (ShortsSideBarComponent) target;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    int position = component.index;
                    ScopedProvider2 provider = scope;
                    FeatureGate3 featureGate = (FeatureGate3) ServiceLocator2.getInstance(1, 8918, provider);
                    ProfileNavigator profileNavigator = (ProfileNavigator) ServiceLocator2.getInstance(4, 41877, provider);
                    // Acting requires node 1680 under 1658 with both an id (199) and a type (A4o);
                    // if either is missing the tap is ignored.
                    if (video.AHd(1658).AHd(1680) != null && video.AHd(1658).AHd(1680).AHs(199) != null
                            && video.AHd(1658).AHd(1680).A4o() != null) {
                        // With the gate on, navigation goes through ProfileNavigator; with it off,
                        // a ProfileInfoDialog is shown for the same id and type.
                        if (featureGate.isProfileNavigationEnabled()) {
                            Context context = layoutContext.context;
                            String profileId = video.AHd(1658).AHd(1680).AHs(199);
                            String profileType = video.AHd(1658).AHd(1680).A4o().toString();
                            String entryPoint = viewState.getEntryPoint();
                            String loggedProfileId = video.AHd(1658).AHd(1680).AHs(199);
                            String loggedProfileType = video.AHd(1658).AHd(1680).A4o().toString();
                            ProfileLoggingData profileLoggingData;
                            // Logging data is built only when the entry point is exactly "viewer";
                            // any other entry point, including null, passes null logging data.
                            if (!"viewer".equals(viewState.getEntryPoint())) {
                                profileLoggingData = null;
                            } else {
                                ProfileLoggingDataBuilder profileLoggingDataBuilder = new ProfileLoggingDataBuilder();
                                profileLoggingDataBuilder.profileId = loggedProfileId;
                                // Both id and type must be non-empty here; an empty string fails
                                // checkNotEmpty before the navigator is called.
                                Preconditions6.checkNotEmpty(loggedProfileId, "profileId");
                                // sourceId comes from the video's field 481 and position from the
                                // index prop of the owning component.
                                profileLoggingDataBuilder.sourceId = video.AHs(481);
                                profileLoggingDataBuilder.position = position;
                                profileLoggingDataBuilder.profileType = loggedProfileType;
                                Preconditions6.checkNotEmpty(loggedProfileType, "profileType");
                                profileLoggingData = new ProfileLoggingData(profileLoggingDataBuilder);
                            }
                            profileNavigator.openProfile(context, profileId, profileType, entryPoint, profileLoggingData);
                            return null;
                        }
                        Context context = layoutContext.context;
                        String profileId = video.AHd(1658).AHd(1680).AHs(199);
                        String profileType = video.AHd(1658).AHd(1680).A4o().toString();
                        new ProfileInfoDialog(context, profileId, profileType).show();
                        return null;
                    }
                    break;
                }
            case -1048037474:
                // Forwards the dispatched event payload through ComponentEventDispatcher using the
                // layout context carried in params[0].
                ComponentEventDispatcher.dispatch((LayoutContext) event.params[0], (DispatchedEvent) payload);
                return null;
            case 55475896:
                {
                    EventTarget target = event.owner;
                    LayoutContext layoutContext = (LayoutContext) event.params[0];
                    ShortsSideBarComponent component = (ShortsSideBarComponent) target;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    LoggingContext loggingContext = (LoggingContext) ServiceLocator2.getInstance(8, 8913, scope);
                    // The video id is fetched before the launcher check, so the tap is logged as
                    // tap_on_profile_chaining_menu_button even when no launcher exists.
                    String videoId = getVideoId(video);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getInstance(0, 8752, loggingContext.scope);
                    FunnelDefinition funnel = FunnelDefinitions.TAP_EVENT;
                    AnalyticsParams analyticsParams = AnalyticsParams.create();
                    analyticsParams.put("video_id", videoId);
                    funnelLogger.logEvent(funnel, "tap_on_profile_chaining_menu_button", null, analyticsParams);
                    // The launcher is read again at tap time; if it has since become null, the
                    // case breaks after logging without opening a menu.
                    if (viewState.getMenuLauncher() != null) {
                        viewState.getMenuLauncher().open(layoutContext, callerContext, video);
                        return null;
                    }
                    break;
                }
            case 1428297750:
                {
                    ViewClickEvent clickEvent = (ViewClickEvent) payload;
                    EventTarget target = event.owner;
                    View view = clickEvent.view;
                    ShortsSideBarComponent component = (ShortsSideBarComponent) target;
                    GSTModelShape1S0000000 video = component.story;
                    TimelineViewState viewState = component.profileData;
                    ((ShareNavigator) ServiceLocator2.getInstance(9, 33500, scope)).share(StoryHolder.wrap(StoryHelper.getStory(video)), view, viewState, "", null);
                    return null;
                }
            // Unknown handler ids fall through to the final null return.
            default:
                break;
        }
        return null;
    }
}
