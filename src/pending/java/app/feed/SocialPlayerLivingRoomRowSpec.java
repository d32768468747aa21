/*
 * Layout component for one watch party row: a thumbnail with a watch party badge beside a column
 * of title, queue size and viewer count. onCreateLayout builds the tree and registers two
 * handlers, a visibility handler on the outer column and a click handler on the row, each tagged
 * with an id. handleEvent switches on that id to log an impression, open the room, or forward a
 * layout error. The providers made in the constructor supply the services both methods look up.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class SocialPlayerLivingRoomRowSpec extends LayoutComponent {
    public static final CallerContext callerContext = CallerContext.A09("SocialPlayerLivingRoomRowSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLLivingRoom room;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackDependencies args;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String chainingParentId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String origin;
    /**
     * Serves as the injector for the impression logger, screen util and viewer count formatter
     * lookups.
     */
    public ScopedProvider2 commentLoader;
    /**
     * Supplies the ImageControllerBuilder used for the thumbnail.
     */
    public LazyProvider2 playerProvider;

    @Override
    public final Object handleEvent(LayoutEventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        // The ids match those given to newEventHandler in onCreateLayout: -1351902487 for the row
        // click and 1586152960 for visibility, while -1048037474 forwards an error event using the
        // context in params[0].
        if (id != -1351902487) {
            if (id != -1048037474) {
                // Visibility event: log the impression of the living room
                if (id == 1586152960) {
                    BaseModelWithTree tree = ((SocialPlayerLivingRoomRowSpec) eventHandler.owner).room;
                    ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator2.lookup(1, 16980, commentLoader);
                    // A row without a room logs no impression.
                    if (tree != null) {
                        impressionLogger.logImpression(tree.A0H(3355, 2), "SOCIAL_PLAYER", false);
                    }
                }
                return null;
            }
            EventHandlers.dispatchErrorEvent((LayoutContext) eventHandler.params[0], (LayoutErrorEvent) event);
            return null;
        }
        // Click event: open the living room
        SocialPlayerLivingRoomRowSpec row = (SocialPlayerLivingRoomRowSpec) eventHandler.owner;
        BaseModelWithTree tree = row.room;
        FeedbackDependencies dependencies = row.args;
        String parentId = row.chainingParentId;
        String joinOrigin = row.origin;
        // The room isn't null-checked here; onCreateLayout returns null for a missing room, so no
        // click handler is registered then.
        String roomId = tree.A0H(3355, 2);
        ((PlaybackEventBus) ServiceLocator2.lookup(3, 25471, dependencies.injector)).post(new PlaybackReasonEvent(PlaybackReason.BY_USER));
        ActivityRouter router = ActivityHost.get().getRouter();
        ScopedProvider2 injector = dependencies.injector;
        router.startFacebookActivity(((IntentFactory) ServiceLocator2.lookup(5, 41987, injector))
                .getIntentForUri((Context) ServiceLocator2.lookup(6, 8222, injector),
                StringFormatUtil.formatStrLocaleSafe("fb://living_room/%s?origin=%s&video_chaining_parent_id=%s&join_surface=%s",
                new Object[]{roomId, joinOrigin == null ? "other" : joinOrigin, parentId, "SOCIAL_PLAYER"})), (Context) ServiceLocator2.lookup(6, 8222, dependencies.injector));
        return null;
    }

    @Override
    public final LayoutComponent onCreateLayout(LayoutContext componentContext) {
        GraphQLLivingRoom livingRoom = this.room;
        ScopedProvider2 injector = this.commentLoader;
        ScreenUtil screenUtil = (DefaultScreenUtil) ServiceLocator2.lookup(2, 8988, injector);
        LazyProvider2 builderProvider = this.playerProvider;
        ViewerCountFormatter viewerCountFormatter = (ViewerCountFormatter) ServiceLocator2.lookup(0, 16677, injector);
        // The services above are looked up even for a null room, but then no layout is built and
        // neither handler is registered.
        if (livingRoom == null) {
            return null;
        }
        ColumnBuilder container = Columns.create(componentContext);
        container.paddingDip(LayoutEdge.HORIZONTAL, 6.0F);
        container.paddingDip(LayoutEdge.TOP, 10.0F);
        // The context is passed as the handler's param so handleEvent can read it from params[0].
        container.visibleHandler(EventHandlers.newEventHandler(SocialPlayerLivingRoomRowSpec.class, componentContext, 1586152960, new Object[]{componentContext}));
        RowBuilder row = Rows.create(componentContext);
        row.alignItems(LayoutAlign.STRETCH);
        row.backgroundRes(R.drawable.video_row_background);
        ColumnBuilder thumbnailColumn = Columns.create(componentContext);
        thumbnailColumn.marginDip(LayoutEdge.RIGHT, 9.0F);
        String thumbnailUri;
        // The thumbnail URI comes from ADP().AEz(54).ADP(); if either model is missing, it stays
        // null.
        if (livingRoom.ADP() != null && livingRoom.ADP().AEz(54) != null) {
            thumbnailUri = livingRoom.ADP().AEz(54).ADP();
        } else {
            thumbnailUri = null;
        }
        // When StringUtil.isEmpty holds, Uri.EMPTY is used instead of parsing.
        Uri uri = StringUtil.isEmpty(thumbnailUri) ? Uri.EMPTY : Uri.parse(thumbnailUri);
        ImageControllerBuilder builder = (ImageControllerBuilder) builderProvider.get();
        ((BaseImageControllerBuilder) builder).imageRequest = ImageRequests.fromUri(uri);
        builder.setCallerContext(callerContext);
        // Thumbnail width is 45% of the screen width, truncated to an int: a 1080-pixel screen
        // gives 486.
        thumbnailColumn.child(SocialPlayerComponents.thumbnail(componentContext, builder.build(), (int) (screenUtil.getScreenWidth() * 0.45F)));
        // Watch party badge in the bottom corner of the thumbnail
        RowBuilder badge = Rows.create(componentContext);
        badge.flexShrink(0.0F);
        badge.alignItems(LayoutAlign.FLEX_START);
        badge.alignContent(LayoutAlign.CENTER);
        badge.backgroundRes(R.drawable.social_player_living_room_badge_bg);
        // Absolute positioning pins the badge 6dp from the end and bottom edges of the thumbnail
        // column, over the image.
        badge.positionType(LayoutPositionType.ABSOLUTE);
        badge.positionDip(LayoutEdge.END, 6.0F);
        badge.positionDip(LayoutEdge.BOTTOM, 6.0F);
        ComponentBuilderCBuilderShape1_0S0200000 badgeIcon = Glyphs.create(componentContext);
        badgeIcon.ACb(R.drawable.fb_ic_watch_party_filled_12, 9);
        badgeIcon.ACb(R.attr.fds_usage_white_fix_me, 4);
        badge.child(badgeIcon);
        ComponentBuilderCBuilderShape0_0S0400000 badgeLabel = TextComponents.create(componentContext);
        badgeLabel.ACk(R.string.social_player_watch_party, 17);
        badgeLabel.ACk(1, 20);
        badgeLabel.ACj(11.0F, 11);
        badgeLabel.ACk(R.attr.fds_usage_primary_text_on_media, 15);
        badgeLabel.A1g(LayoutEdge.START, 2.0F);
        badge.child(badgeLabel);
        thumbnailColumn.child(badge);
        row.child(thumbnailColumn);
        ColumnBuilder infoColumn = Columns.create(componentContext);
        // flexGrow lets the text column take the width left after the thumbnail.
        infoColumn.flexGrow(1.0F);
        // No title is built when ADP() is null; a null child is passed instead.
        infoColumn.child(livingRoom.ADP() == null ? null : SocialPlayerComponents.title(componentContext, livingRoom.ADP().AFN(173)));
        GQLTypeModelWTreeShape1S0000000 queue = livingRoom.ADN();
        ComponentBuilderCBuilderShape0_0S0400000 queueText = null;
        if (queue != null) {
            int queueCount = livingRoom.ADN().ADN(45);
            // A queue count of 0 adds no queue text, 1 uses the singular string with no number,
            // and 2 or more uses the plural string with the count filled in.
            if (queueCount != 0) {
                String text;
                if (queueCount == 1) {
                    text = componentContext.androidContext.getString(R.string.social_player_watch_party_queue_count);
                } else {
                    text = componentContext.androidContext.getString(R.string.social_player_watch_party_queue_count_plural, Integer.valueOf(queueCount));
                }
                if (text == null) {
                    queueText = null;
                } else {
                    queueText = TextComponents.createStyled(componentContext, 0, R.style.TextAppearance_Fig_SmallSize_SecondaryColor);
                    queueText.AD4(false, 1);
                    queueText.AD1(text);
                    queueText.ACk(1, 8);
                    queueText.ACp(TextUtils.TruncateAt.END);
                }
            }
        }
        infoColumn.child(queueText);
        // A count of 0 shows the "now" text; any other count picks the plural form for that count
        // and inserts the value produced by ViewerCountFormatter.
        int viewerCount = livingRoom.A07(479826082, 23);
        infoColumn.child(SocialPlayerComponents.metadata(componentContext,
                viewerCount == 0 ? componentContext.getResources().getString(R.string.social_player_metadata_now)
                : componentContext.getResources().getQuantityString(R.plurals.social_player_watch_party_viewers, viewerCount, viewerCountFormatter.format(viewerCount))));
        row.child(infoColumn);
        // Taps on the row reach the click branch of handleEvent through this id.
        row.clickHandler(EventHandlers.newEventHandler(SocialPlayerLivingRoomRowSpec.class, componentContext, -1351902487, new Object[]{componentContext}));
        container.child(row);
        return container.component;
    }

    public SocialPlayerLivingRoomRowSpec(Context context) {
        super("SocialPlayerLivingRoomRow");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // Both providers come from the context's service locator, so the instance must be built
        // with a context before layout or events.
        this.commentLoader = new ScopedProvider2(4, serviceLocator);
        this.playerProvider = ImageControllerBuilder.getProvider(serviceLocator);
    }
}
