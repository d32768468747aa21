/*
 * Builds a scrollable screen that explains why a feed story was shown, and handles the taps on it.
 * onCreateLayout draws an optional intro banner, a small preview card of the story, its context
 * lines, then signal rows or a see-first row, subscription rows for the sharer and the owner, two
 * shortcut rows and a yes/no survey. Two flags, showNux and surveyAnswered, live in
 * FeedRankingToolStateContainer. onCreateInitialState fills them, transferState carries them to
 * new instances, and the event handlers change them through state updates. Every handler made in
 * onCreateLayout gets a numeric id and a params array, and dispatchEvent switches on that id, so
 * each id passed to newEventHandler must have a matching case that reads the params in the same
 * order.
 */
package app.feed;

import internal.ConfigStore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.Iterator;

public final class FeedRankingToolComponent extends Component {
    /**
     * The story to explain. onCreateLayout reads it, and so does the survey case of dispatchEvent,
     * which reads it from the event owner. The annotation makes it take part in prop comparison.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    /**
     * The scoped provider from which onCreateLayout, onCreateInitialState and dispatchEvent
     * resolve every service by index. It is created once per instance in the constructor.
     */
    public ScopedProvider2 injector;
    /**
     * Holds the two UI flags read at the top of onCreateLayout. It is replaced, not shared, when
     * makeShallowCopy runs, and getStateContainer returns it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FeedRankingToolStateContainer state;

    /**
     * Creates the injector and an empty state container. The flags are set later by
     * onCreateInitialState or copied by transferState, so none of this is read before the
     * framework has run one of those.
     */
    public FeedRankingToolComponent(Context context) {
        super("FeedRankingToolComponent");
        InjectorContext scopedProvider = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(12, scopedProvider);
        this.state = new FeedRankingToolStateContainer();
    }

    /**
     * Builds one full-width, tappable shortcut row: an icon from iconId with 12 of end margin,
     * then the text from textId. The customize section uses it for the two shortcut rows, each
     * with its own event handler.
     */
    public static Component createHeaderRow(ComponentContext c, int iconId, int textId, ComponentEvent event) {
        RowBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        row.alignSelf(Alignment2.STRETCH);
        row.padding(Edge.VERTICAL, 10.0F);
        ComponentBuilderCBuilderShape1_0S0200000 icon = IconComponent.create(c);
        icon.ACb(iconId, 9);
        icon.ACb(R.attr.fds_usage_primary_icon, 4);
        icon.A1f(Edge.RIGHT, 12.0F);
        row.child((IconComponent) icon.A01);
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(c);
        text.ACk(textId, 17);
        text.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
        text.ACk(1, 20);
        text.ACj(17.0F, 11);
        text.ACj(3.0F, 5);
        text.AD4(false, 4);
        row.child(text.ACd());
        // The handler is attached to the row, not to the icon or the text, so a tap anywhere
        // across the stretched row fires the same event.
        row.clickHandler(event);
        return row.component;
    }

    /**
     * Builds a row with a yellow-star badge and two lines of text about an actor. isFavorite picks
     * between the favorites strings and the see-first strings for both the title and the subtitle.
     * A null actor returns null, which callers pass straight to child(), so no row appears.
     */
    public static Component createSeeFirstRow(ComponentContext c, GraphQLActor actor, boolean isFavorite) {
        if (actor == null) {
            return null;
        }
        ColorResolver colorResolver = ColorResolver.of(c.androidContext);
        ColumnBuilder textColumn = ColumnComponent.create(c);
        ComponentBuilderCBuilderShape0_0S0400000 title = TextComponentBuilder.create(c);
        // The title is rich text formatted from a string resource with actor.ADk() as its
        // argument. With isFavorite true it uses favorites_title_text, otherwise
        // see_first_title_text.
        title.AD1(RichTextRenderer.format(c.getResources(), isFavorite ? R.string.favorites_title_text : R.string.see_first_title_text, actor.ADk()));
        title.ACk(colorResolver.color(ColorUsage.PRIMARY_TEXT), 14);
        title.ACj(17.0F, 11);
        title.ACj(3.0F, 5);
        textColumn.child(title.ACd());
        ComponentBuilderCBuilderShape0_0S0400000 subtitle = TextComponentBuilder.create(c);
        subtitle.ACk(isFavorite ? R.string.favorites_subtitle_text : R.string.see_first_subtitle_text, 17);
        subtitle.ACk(colorResolver.color(ColorUsage.SECONDARY_TEXT), 14);
        subtitle.ACj(15.0F, 11);
        subtitle.ACj(5.0F, 5);
        textColumn.child(subtitle.ACd());
        ColumnComponent textComponent = textColumn.component;
        RowBuilder row = RowComponent.create(c);
        // The star badge is a fixed 32 by 32 box inside a card. The icon is absolutely positioned
        // at offset 0 on all edges so it fills the box and centers the glyph. flexShrink 0 stops
        // long title text from squeezing the badge.
        ComponentBuilderCBuilderShape1_0S0400000 starCard = CardBuilder.create(c);
        RowBuilder starBox = RowComponent.create(c);
        starBox.width(32.0F);
        starBox.height(32.0F);
        starBox.backgroundColor(-3375);
        ComponentBuilderCBuilderShape1_0S0200000 star = IconComponent.create(c);
        star.ACb(R.drawable.fb_ic_star_filled_16, 9);
        star.ACb(R.attr.fds_usage_yellow_55_fix_me, 4);
        star.ACf(ImageView.ScaleType.CENTER);
        star.A1t(PositionType.ABSOLUTE);
        star.A1i(Edge.ALL, 0.0F);
        starBox.child((IconComponent) star.A01);
        starBox.margin(Edge.END, 12.0F);
        starBox.flexShrink(0.0F);
        starCard.ADK(starBox.component, 1);
        starCard.AD2(16.0F, 7);
        starCard.AD4(15, 30);
        starCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND_FIX_ME), 8);
        row.child(starCard.ACf());
        row.child(textComponent);
        // FLEX_START keeps the badge level with the first text line instead of centering it
        // against a two-line column.
        row.alignItems(Alignment2.FLEX_START);
        row.margin(Edge.VERTICAL, 10.0F);
        row.margin(Edge.HORIZONTAL, 16.0F);
        row.alignSelf(Alignment2.STRETCH);
        return row.component;
    }

    /**
     * Returns the builder for the signal description component rather than a built component. The
     * caller must run BuilderChecks.checkArgs with a count of 1 before using it, as the
     * bottom-sheet case of dispatchEvent does. The bit set here records that the one required
     * prop, the signal model, was supplied.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 createFeedbackComponent(ComponentContext c, GQLTypeModelWTreeShape1S0000000 signalModel) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(125);
        ComponentBuilderCBuilderShape3_0S0400000.A24(builder, c, new FeedRankingToolSignalDescriptionComponent(c.androidContext));
        ((FeedRankingToolSignalDescriptionComponent) builder.A03).signal = signalModel;
        ((BitSet) builder.A00).set(0);
        return builder;
    }

    /**
     * Lays the screen out top to bottom: banner, story preview, context rows, signal or see-first
     * rows, customize section, survey. Everything goes into one stretched column, which is wrapped
     * in a vertical scroll at the end. The first lines read the services and the two state flags
     * once, and the sections below reuse them.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = this.story;
        ScopedProvider2 injectionContext = this.injector;
        // One controller builder serves every image on the screen: the actor image, the preview
        // photo, the context avatars and the friend avatars. Each use sets the caller context and
        // the URI right before buildController, so the order of those three calls matters.
        DraweeControllerBuilder controllerBuilder = (DraweeControllerBuilder) ServiceLocator2.resolve(0, 9116, injectionContext);
        LinkifyUtil linkifyUtil = (LinkifyUtil) ServiceLocator2.resolve(6, 25860, injectionContext);
        UrlBuilder urlBuilder = (UrlBuilder) ServiceLocator2.resolve(3, 8778, injectionContext);
        QuickExperimentController quickExperimentController = (QuickExperimentController) ServiceLocator2.resolve(8, 32906, injectionContext);
        FeedRankingToolStateContainer stateContainer = this.state;
        // The flags are copied into locals. The layout therefore reflects the state at the start
        // of this pass, and a state update triggers a new pass rather than changing this one.
        boolean showNux = stateContainer.showNux;
        boolean surveyAnswered = stateContainer.surveyAnswered;
        ColumnBuilder container = ColumnComponent.create(c);
        container.alignItems(Alignment2.STRETCH);
        container.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
        container.widthPercent(100.0F);
        RowComponent nuxRow;
        // The intro banner is built only while showNux is true. Its dismiss icon fires the handler
        // that stores show_nux as false in config and clears the flag, so the banner stays gone on
        // later screens.
        if (showNux) {
            ColorResolver colorResolver = ColorResolver.of(c.androidContext);
            RowBuilder nuxBuilder = RowComponent.create(c);
            nuxBuilder.padding(Edge.HORIZONTAL, 20.0F);
            nuxBuilder.padding(Edge.VERTICAL, 16.0F);
            nuxBuilder.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_BUTTON_BACKGROUND));
            nuxBuilder.alignItems(Alignment2.FLEX_START);
            nuxBuilder.justifyContent(JustifyContent.SPACE_BETWEEN);
            ColumnBuilder nuxTextColumn = ColumnComponent.create(c);
            ComponentBuilderCBuilderShape0_0S0400000 nuxTitle = TextComponentBuilder.create(c);
            nuxTitle.ACk(R.string.ranking_tool_nux_title, 17);
            nuxTitle.ACj(17.0F, 11);
            nuxTitle.ACj(3.0F, 5);
            nuxTitle.ACk(colorResolver.color(ColorUsage.ALWAYS_WHITE), 14);
            nuxTitle.ACm(Typeface.DEFAULT_BOLD);
            nuxTextColumn.child(nuxTitle.ACd());
            ComponentBuilderCBuilderShape0_0S0400000 nuxText = TextComponentBuilder.create(c);
            nuxText.ACk(R.string.ranking_tool_nux_text, 17);
            nuxText.ACj(15.0F, 11);
            nuxText.ACj(5.0F, 5);
            nuxText.ACk(colorResolver.color(ColorUsage.ALWAYS_WHITE), 14);
            nuxText.A1f(Edge.TOP, 3.0F);
            nuxTextColumn.child(nuxText.ACd());
            nuxBuilder.child(nuxTextColumn.component);
            ComponentBuilderCBuilderShape1_0S0200000 dismissIcon = IconComponent.create(c);
            dismissIcon.ACb(R.drawable.fb_ic_cross_filled_16, 9);
            dismissIcon.ACb(colorResolver.color(ColorUsage.ALWAYS_WHITE), 2);
            // The id here must match the dismiss case in dispatchEvent. The ComponentContext
            // packed in params is read back there as params[0].
            dismissIcon.ACU(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, -746735721, new Object[]{c}));
            dismissIcon.A15(R.string.dismiss_icon_content_description);
            dismissIcon.A1w("android.widget.Button");
            nuxBuilder.child((IconComponent) dismissIcon.A01);
            nuxRow = nuxBuilder.component;
        } else {
            // With the banner hidden, a null child is passed to the container, as with other
            // optional pieces on this screen.
            nuxRow = null;
        }
        container.child(nuxRow);
        GraphQLStory storyToUse;
        // For a share, the preview shows the attached story's actor and content instead of the
        // outer story. The outer story is still used later for the context rows, the signal rows
        // and the sharer row.
        if (StoryTreeUtil.hasAttachedStory(story)) {
            storyToUse = story.ADi();
        } else {
            storyToUse = story;
        }
        GraphQLActor actor = ActorResolver.getPrimaryActor(storyToUse);
        Component componentActorImage;
        // The real profile image is used only when the actor exists and actor.ADT() is non-null.
        // Otherwise a 32-sized badge with a stroke stands in, so the preview keeps the same
        // height.
        if (actor != null && actor.ADT() != null) {
            ComponentBuilderCBuilderShape1_0S0400000 actorImage = ImageComponent.create(c);
            controllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolComponentSpec"));
            controllerBuilder.setUri(actor.ADT().ADP());
            actorImage.ADF(controllerBuilder.buildController());
            actorImage.ADD(CornerRadii.defaults());
            actorImage.ADC(ImageScaleType.THUMBNAIL);
            actorImage.A0z(32.0F);
            actorImage.A0l(32.0F);
            actorImage.A1f(Edge.BOTTOM, 8.0F);
            componentActorImage = actorImage.ACo();
        } else {
            ComponentBuilderCBuilderShape1_0S0400000 actorPlaceholder = BadgeComponentBuilder.create(c);
            actorPlaceholder.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.BLUE_80_FIX_ME), 6);
            actorPlaceholder.AD2(32.0F, 9);
            int strokeColor = ColorResolver.getColor(c.androidContext, ColorUsage.BLACK_ALPHA20_FIX_ME);
            ((BadgeComponentBuilder) actorPlaceholder.A03).strokeColor = strokeColor;
            actorPlaceholder.AD2(1.0F, 0);
            actorPlaceholder.A1f(Edge.BOTTOM, 8.0F);
            componentActorImage = actorPlaceholder.ACc();
        }
        // The fallback can go one level below storyToUse. When the outer story is a share,
        // storyToUse is already the attached story, and if that one has neither text nor
        // attachments, its own attached story supplies the content. That is two levels below
        // this.story.
        GraphQLStory contentStory = storyToUse;
        // Fall back to the attached story when this one has neither text nor attachments
        if (contentStory.ADi() != null && (contentStory.ADo() == null || Strings.isNullOrEmpty(contentStory.ADo().B4S()))
                && contentStory.AEu().isEmpty()) {
            contentStory = contentStory.ADi();
        }
        Component componentAttachmentIcon = null;
        Component componentPhotoImage;
        // With no attachments, the preview shows the message text in a 75 by 75 card, cut to a few
        // lines with an ellipsis. If there is no message either, an empty 75 by 75 column keeps
        // the preview the same size.
        if (contentStory.AEu().isEmpty()) {
            if (contentStory.ADo() != null) {
                ComponentBuilderCBuilderShape1_0S0400000 textCard = CardBuilder.create(c);
                ComponentBuilderCBuilderShape0_0S0400000 messageText = TextComponentBuilder.create(c);
                messageText.AD1(contentStory.ADo().B4S());
                messageText.ACj(11.0F, 10);
                messageText.ACj(2.0F, 4);
                messageText.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
                messageText.ACm(FontLoader.getTypeface(c.androidContext, FontFamily.ROBOTO, FontStyle.MEDIUM, null));
                messageText.ACk(4, 8);
                messageText.ACp(TextUtils.TruncateAt.END);
                messageText.ACz(GravityType.CENTER);
                messageText.A0z(75.0F);
                messageText.A0l(75.0F);
                messageText.A1g(Edge.ALL, 8.0F);
                messageText.A13(ColorResolver.getColor(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
                textCard.ADK(messageText.ACd(), 1);
                textCard.AD2(4.0F, 7);
                textCard.AD4(15, 30);
                textCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND), 8);
                textCard.AD2(0.5F, 2);
                textCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.BLACK_ALPHA10_FIX_ME), 1);
                componentPhotoImage = textCard.ACf();
            } else {
                ColumnBuilder emptyColumn = ColumnComponent.create(c);
                emptyColumn.width(75.0F);
                emptyColumn.height(75.0F);
                componentPhotoImage = emptyColumn.component;
            }
        } else {
            // Only the first attachment is examined. The checks run in order (album, then video,
            // then share or large-image share) and the first match picks the icon. Any other
            // attachment style gets no icon, and componentAttachmentIcon stays null.
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) contentStory.AEu().get(0);
            ComponentBuilderCBuilderShape1_0S0200000 attachmentIcon;
            if (AttachmentChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.ALBUM)) {
                attachmentIcon = IconComponent.create(c);
                attachmentIcon.ACb(R.drawable.fb_ic_overlapping_papers_filled_20, 9);
                attachmentIcon.ACb(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_ICON_ON_MEDIA), 2);
                componentAttachmentIcon = (IconComponent) attachmentIcon.A01;
            } else if (AttachmentChecker.isVideo(attachment)) {
                attachmentIcon = IconComponent.create(c);
                attachmentIcon.ACb(R.drawable.fb_ic_video_filled_20, 9);
                attachmentIcon.ACb(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_ICON_ON_MEDIA), 2);
                componentAttachmentIcon = (IconComponent) attachmentIcon.A01;
            } else if (AttachmentChecker.hasAnyStyle(attachment, GraphQLStoryAttachmentStyle.SHARE,
                    GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE)) {
                attachmentIcon = IconComponent.create(c);
                attachmentIcon.ACb(R.drawable.fb_ic_link_filled_20, 9);
                attachmentIcon.ACb(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_ICON_ON_MEDIA), 2);
                componentAttachmentIcon = (IconComponent) attachmentIcon.A01;
            }
            // The 12 dp radius is converted to pixels once. It is shared by the icon's gradient
            // overlay and the no-photo placeholder, because both drawables take pixel radii.
            int cornerRadiusPx = DimensionUtil.dpToPx(c.androidContext, 12.0F);
            if (componentAttachmentIcon != null) {
                // Darkening gradient behind the attachment type icon, rounded at the bottom corners
                GradientDrawable gradientDrawable = new GradientDrawable();
                // GradientDrawable defaults to top-to-bottom, so the overlay fades from fully
                // transparent at the top to black with alpha 61 of 255, about 24 percent, at the
                // bottom. This keeps the white type icon readable on light photos.
                gradientDrawable.setColors(new int[]{0, Color.argb(61, 0, 0, 0)});
                float f = (float) cornerRadiusPx;
                // setCornerRadii takes four x/y pairs in the order top-left, top-right,
                // bottom-right, bottom-left. The four leading zeros keep the top square and the
                // last four values round the bottom.
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, f, f, f, f});
                RowBuilder overlay = RowComponent.create(c);
                // Pinned absolutely to the bottom and to both horizontal edges, so the overlay
                // spans the width of the media without taking part in the column's layout.
                // FLEX_END pushes the icon to the end side.
                overlay.positionType(PositionType.ABSOLUTE);
                overlay.position(Edge.BOTTOM, 0.0F);
                overlay.position(Edge.HORIZONTAL, 0.0F);
                overlay.background(gradientDrawable);
                overlay.justifyContent(JustifyContent.FLEX_END);
                overlay.padding(Edge.ALL, 8.0F);
                overlay.child(componentAttachmentIcon);
                componentAttachmentIcon = overlay.component;
            }
            // The preview image comes from MediaHelper.getPreviewImage on the content story. When
            // it is null, a grey rounded 75 by 75 box with a centered photo glyph keeps the
            // preview the same size as the other branches.
            GraphQLImage photo = MediaHelper.getPreviewImage(contentStory);
            if (photo == null) {
                ComponentBuilderCBuilderShape1_0S0200000 photoIcon = IconComponent.create(c);
                photoIcon.ACb(R.drawable.fb_ic_photo_filled_24, 9);
                photoIcon.ACb(R.attr.fds_usage_disabled_icon, 4);
                IconComponent photoIconComponent = (IconComponent) photoIcon.A01;
                GradientDrawable placeholderDrawable = new GradientDrawable();
                placeholderDrawable.setColor(ColorResolver.getColor(c.androidContext, ColorUsage.SECONDARY_BUTTON_BACKGROUND_FIX_ME));
                placeholderDrawable.setCornerRadius((float) cornerRadiusPx);
                ColumnBuilder photoPlaceholder = ColumnComponent.create(c);
                photoPlaceholder.background(placeholderDrawable);
                photoPlaceholder.alignItems(Alignment2.CENTER);
                photoPlaceholder.justifyContent(JustifyContent.CENTER);
                photoPlaceholder.width(75.0F);
                photoPlaceholder.height(75.0F);
                photoPlaceholder.child(photoIconComponent);
                componentPhotoImage = photoPlaceholder.component;
            } else {
                ComponentBuilderCBuilderShape1_0S0400000 photoImage = ImageComponent.create(c);
                controllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolComponentSpec"));
                controllerBuilder.setUri(photo.ADP());
                photoImage.ADF(controllerBuilder.buildController());
                // The photo gets a 0.5 dp hairline border and a 4 dp corner radius. Both are
                // converted to pixels first because CornerRadii takes pixel values.
                CornerRadii cornerRadii = new CornerRadii();
                cornerRadii.borderColor = ColorResolver.getColor(c.androidContext, ColorUsage.BLACK_ALPHA10_FIX_ME);
                cornerRadii.setBorderWidth(DimensionUtil.dpToPx(c.androidContext, 0.5F));
                cornerRadii.setCornerRadius(DimensionUtil.dpToPx(c.androidContext, 4.0F));
                photoImage.ADD(cornerRadii);
                photoImage.ADC(ImageScaleType.THUMBNAIL);
                photoImage.A0z(75.0F);
                photoImage.A0l(75.0F);
                componentPhotoImage = photoImage.ACo();
            }
        }
        // The preview card stacks the actor image above a media column. In that column, the photo
        // or text card comes first and the optional icon overlay second, and the overlay is
        // absolutely positioned over the bottom of the photo. A null overlay adds nothing.
        ComponentBuilderCBuilderShape1_0S0400000 storyCard = CardBuilder.create(c);
        ColumnBuilder storyPreview = ColumnComponent.create(c);
        storyPreview.backgroundAttr(R.attr.fds_usage_card_background_flat);
        storyPreview.alignSelf(Alignment2.CENTER);
        storyPreview.alignItems(Alignment2.FLEX_START);
        storyPreview.padding(Edge.ALL, 8.0F);
        storyPreview.margin(Edge.VERTICAL, 8.0F);
        storyPreview.child(componentActorImage);
        ColumnBuilder mediaColumn = ColumnComponent.create(c);
        mediaColumn.child(componentPhotoImage);
        mediaColumn.child(componentAttachmentIcon);
        storyPreview.childBuilder(mediaColumn);
        storyCard.ADJ(storyPreview, 2);
        storyCard.AD2(9.0F, 7);
        storyCard.AD4(15, 30);
        storyCard.AD4(R.attr.fds_usage_surface_background, 12);
        container.child(storyCard.ACf());
        ComponentBuilderCBuilderShape0_0S0400000 aboutTitle = TextComponentBuilder.create(c);
        aboutTitle.ACk(R.string.about_context_title, 17);
        aboutTitle.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
        aboutTitle.ACk(1, 20);
        aboutTitle.ACj(20.0F, 11);
        aboutTitle.ACj(4.0F, 5);
        aboutTitle.A1f(Edge.BOTTOM, 12.0F);
        aboutTitle.A1f(Edge.HORIZONTAL, 16.0F);
        container.child(aboutTitle.ACd());
        // One row per entry in story.AEp(), using the original story and not the attached one.
        // Each row shows an optional avatar and optional linkified text with a subtitle.
        Iterator storyContexts = story.AEp().iterator();
        while (storyContexts.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 storyContext = (GQLTypeModelWTreeShape1S0000000) storyContexts.next();
            ColorResolver colorResolver2 = ColorResolver.of(c.androidContext);
            TypedValue tv = new TypedValue();
            // The primary text colour is read from the theme without resolving references, and
            // tv.data is passed to linkifyWithColor as the colour for links in the context text.
            c.androidContext.getTheme().resolveAttribute(R.attr.fds_usage_primary_text, tv, false);
            Object entity = TextEntityModels.toEntityObject(storyContext.AFF(58));
            int textColor = tv.data;
            ColumnComponent componentStoryText = null;
            // linkifyWithColor may give null, which is checked below. Then only the avatar goes
            // into the row, and if the avatar is missing too, an empty padded row is still added.
            SpannableStringBuilder storyContextText = linkifyUtil.linkifyWithColor(entity, true, textColor);
            ColumnComponent componentStoryAvatar;
            // The avatar is drawn only when AEz(113) is non-null. A 32-sized badge sits first in
            // the column and the image is absolutely positioned over it at offset 0, so the badge
            // shows behind the image.
            if (storyContext.AEz(113) != null) {
                ComponentBuilderCBuilderShape1_0S0400000 avatarImage = ImageComponent.create(c);
                controllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolComponentSpec"));
                controllerBuilder.setUri(storyContext.AEz(113).ADP());
                avatarImage.ADF(controllerBuilder.buildController());
                avatarImage.A0l(32.0F);
                avatarImage.A0z(32.0F);
                avatarImage.ADC(ImageScaleType.AVATAR);
                avatarImage.A1g(Edge.ALL, 8.0F);
                avatarImage.A1t(PositionType.ABSOLUTE);
                avatarImage.A1i(Edge.ALL, 0.0F);
                ImageComponent avatarImageComponent = avatarImage.ACo();
                ColumnBuilder avatarColumn = ColumnComponent.create(c);
                avatarColumn.alignSelf(Alignment2.FLEX_START);
                avatarColumn.flexShrink(0.0F);
                avatarColumn.margin(Edge.END, 12.0F);
                ComponentBuilderCBuilderShape1_0S0400000 avatarBackground = BadgeComponentBuilder.create(c);
                avatarBackground.AD2(32.0F, 9);
                avatarBackground.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.COMMENT_BACKGROUND_FIX_ME), 6);
                avatarColumn.child(avatarBackground.ACc());
                avatarColumn.child(avatarImageComponent);
                componentStoryAvatar = avatarColumn.component;
            } else {
                componentStoryAvatar = null;
            }
            if (storyContextText != null) {
                ColumnBuilder textColumn = ColumnComponent.create(c);
                ComponentBuilderCBuilderShape0_0S0400000 contextText = TextComponentBuilder.create(c);
                contextText.AD1(storyContextText);
                contextText.ACk(colorResolver2.color(ColorUsage.PRIMARY_TEXT), 14);
                contextText.ACj(15.0F, 11);
                contextText.ACj(5.0F, 5);
                contextText.AD4(false, 4);
                ((TextComponentBuilder) contextText.A00).handlesSpanClicks = true;
                textColumn.child(contextText.ACd());
                ComponentBuilderCBuilderShape0_0S0400000 contextSubtitle = TextComponentBuilder.create(c);
                contextSubtitle.AD1(storyContext.AFN(1031));
                contextSubtitle.ACk(colorResolver2.color(ColorUsage.SECONDARY_TEXT), 14);
                contextSubtitle.ACj(13.0F, 11);
                contextSubtitle.AD4(false, 4);
                contextSubtitle.A1f(Edge.TOP, 3.0F);
                textColumn.child(contextSubtitle.ACd());
                componentStoryText = textColumn.component;
            }
            RowBuilder contextRow = RowComponent.create(c);
            contextRow.padding(Edge.VERTICAL, 10.0F);
            contextRow.padding(Edge.HORIZONTAL, 16.0F);
            contextRow.alignItems(Alignment2.CENTER);
            contextRow.justifyContent(JustifyContent.FLEX_START);
            contextRow.child(componentStoryAvatar);
            contextRow.child(componentStoryText);
            container.child(contextRow.component);
        }
        // The experiment flag decides two things below: whether the see-first channel row can
        // appear, and whether the friend and influence rows are shown even when the story has
        // see-first actors.
        boolean migEnabled = quickExperimentController.isEnabled();
        GQLTypeModelWTreeShape1S0000000 storyChannel = story.AEZ();
        GraphQLActor inlineContext = null;
        // Keeps the first actor in story.AEs() whose secondary status is SEE_FIRST and stops
        // there. Later matches are ignored, and with no match inlineContext stays null and no row
        // is added.
        Iterator actors = story.AEs().iterator();
        while (actors.hasNext()) {
            GraphQLActor seeFirstCandidate = (GraphQLActor) actors.next();
            if (seeFirstCandidate.ADP() == GraphQLSecondarySubscribeStatus.SEE_FIRST) {
                inlineContext = seeFirstCandidate;
                break;
            }
        }
        if (migEnabled && inlineContext != null) {
            Component seeFirst;
            // Without a channel model the actor is shown as a favorites row. With one, a row shows
            // the channel's name and image and a chevron. Tapping it starts the query that sends
            // the actor's id (the 762346008 case).
            if (storyChannel == null) {
                seeFirst = createSeeFirstRow(c, inlineContext, true);
            } else {
                ColorResolver colorResolver3 = ColorResolver.of(c.androidContext);
                ColumnBuilder channelColumn = ColumnComponent.create(c);
                channelColumn.flex(1.0F);
                channelColumn.alignItems(Alignment2.BASELINE);
                ComponentBuilderCBuilderShape0_0S0400000 channelName = TextComponentBuilder.create(c);
                channelName.ACj(20.0F, 7);
                channelName.AD1(storyChannel.AFF(281).B4S());
                channelName.ACj(20.0F, 7);
                channelName.ACk(colorResolver3.color(ColorUsage.PRIMARY_TEXT), 14);
                channelName.ACj(15.0F, 11);
                channelName.ACj(3.0F, 5);
                channelName.ACk(2, 8);
                channelName.A1g(Edge.END, 3.0F);
                channelColumn.child(channelName.ACd());
                ColumnComponent channelTextColumn = channelColumn.component;
                RowBuilder channelRow = RowComponent.create(c);
                channelRow.padding(Edge.VERTICAL, 10.0F);
                channelRow.padding(Edge.HORIZONTAL, 16.0F);
                channelRow.alignItems(Alignment2.CENTER);
                channelRow.justifyContent(JustifyContent.FLEX_START);
                ComponentBuilderCBuilderShape1_0S0200000 channelImage = UriImageComponent.create(c);
                channelImage.A0z(32.0F);
                channelImage.A0l(32.0F);
                channelImage.A1f(Edge.END, 12.0F);
                // The image URI is set only when the channel has AEz(113). Otherwise the 32 by 32
                // image slot stays empty but still takes its space.
                if (storyChannel.AEz(113) != null) {
                    channelImage.ACe(UriUtil.parse(storyChannel.AEz(113).ADP()));
                }
                channelImage.A0k(0.0F);
                channelRow.child((UriImageComponent) channelImage.A01);
                channelRow.child(channelTextColumn);
                ComponentBuilderCBuilderShape1_0S0200000 channelChevron = IconComponent.create(c);
                channelChevron.ACb(R.drawable.fb_ic_chevron_down_outline_20, 9);
                channelChevron.ACb(R.attr.fds_usage_secondary_icon, 4);
                channelChevron.A0k(0.0F);
                channelRow.child((IconComponent) channelChevron.A01);
                channelRow.clickHandler(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 762346008, new Object[]{c, inlineContext}));
                seeFirst = channelRow.component;
            }
            container.child(seeFirst);
        }
        // Friend and influence rows appear when the experiment is on, or when
        // StoryUtils.shouldShowSeeFirstActors is false. For example, with the experiment off and
        // shouldShowSeeFirstActors true, the else branch runs and shows only a see-first row built
        // from story.AF3().
        if (migEnabled || !StoryUtils.shouldShowSeeFirstActors(story)) {
            // Each entry of story.AF2() becomes a tappable row with an optional avatar, a name
            // from AFF(281) and a chevron. Tapping opens the signal description bottom sheet for
            // that entry.
            Iterator it = story.AF2().iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 friendAnnotated = (GQLTypeModelWTreeShape1S0000000) it.next();
                RowBuilder friendRow = RowComponent.create(c);
                RowBuilder friendInfo = RowComponent.create(c);
                ImageComponent friendImage;
                if (friendAnnotated.AEz(113) == null) {
                    friendImage = null;
                } else {
                    ComponentBuilderCBuilderShape1_0S0400000 friendImageBuilder = ImageComponent.create(c);
                    controllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolComponentSpec"));
                    controllerBuilder.setUri(friendAnnotated.AEz(113).ADP());
                    friendImageBuilder.ADF(controllerBuilder.buildController());
                    friendImageBuilder.A0l(32.0F);
                    friendImageBuilder.A0z(32.0F);
                    friendImageBuilder.ADC(ImageScaleType.AVATAR);
                    friendImageBuilder.A1f(Edge.END, 12.0F);
                    friendImageBuilder.A0k(0.0F);
                    friendImageBuilder.A1d(Alignment2.FLEX_START);
                    friendImage = friendImageBuilder.ACo();
                }
                friendInfo.child(friendImage);
                ComponentBuilderCBuilderShape0_0S0400000 friendName = TextComponentBuilder.create(c);
                friendName.AD1(friendAnnotated.AFF(281).B4S());
                friendName.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
                friendName.ACj(15.0F, 11);
                friendName.ACj(5.0F, 5);
                friendName.A1d(Alignment2.CENTER);
                friendInfo.child(friendName.ACd());
                friendRow.child(friendInfo.component);
                ComponentBuilderCBuilderShape1_0S0200000 friendChevron = IconComponent.create(c);
                friendChevron.ACb(R.drawable.fb_ic_chevron_down_outline_20, 9);
                friendChevron.ACb(R.attr.fds_usage_secondary_icon, 4);
                friendChevron.A1f(Edge.START, 12.0F);
                friendChevron.A0k(0.0F);
                friendRow.child((IconComponent) friendChevron.A01);
                // The entry itself goes into params[1]. The -154513216 case in dispatchEvent casts
                // it back to the signal model and uses it to build the sheet and query the
                // description.
                friendRow.clickHandler(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, -154513216, new Object[]{c, friendAnnotated}));
                friendRow.alignItems(Alignment2.CENTER);
                friendRow.justifyContent(JustifyContent.SPACE_BETWEEN);
                friendRow.padding(Edge.VERTICAL, 10.0F);
                friendRow.padding(Edge.HORIZONTAL, 16.0F);
                friendRow.alignSelf(Alignment2.STRETCH);
                container.child(friendRow.component);
            }
            // A fixed row with an info badge and a chevron, added once after the friend rows. Its
            // handler id 359240020 opens the bottom sheet that explains influence, with a
            // learn-more button.
            RowBuilder influenceRow = RowComponent.create(c);
            RowBuilder influenceInfo = RowComponent.create(c);
            ComponentBuilderCBuilderShape1_0S0400000 infoCard = CardBuilder.create(c);
            RowBuilder infoIconBox = RowComponent.create(c);
            infoIconBox.width(32.0F);
            infoIconBox.height(32.0F);
            infoIconBox.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
            ComponentBuilderCBuilderShape1_0S0200000 infoIcon = IconComponent.create(c);
            infoIcon.ACb(R.drawable.fb_ic_info_circle_filled_16, 9);
            infoIcon.ACb(R.attr.fds_usage_secondary_icon, 4);
            infoIcon.ACf(ImageView.ScaleType.CENTER);
            infoIcon.A1t(PositionType.ABSOLUTE);
            infoIcon.A1i(Edge.ALL, 0.0F);
            infoIconBox.child((IconComponent) infoIcon.A01);
            infoIconBox.margin(Edge.END, 12.0F);
            infoIconBox.flexShrink(0.0F);
            infoCard.ADK(infoIconBox.component, 1);
            infoCard.AD2(16.0F, 7);
            infoCard.AD4(15, 30);
            infoCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND_FIX_ME), 8);
            influenceInfo.child(infoCard.ACf());
            ComponentBuilderCBuilderShape0_0S0400000 influenceItemText = TextComponentBuilder.create(c);
            influenceItemText.ACk(R.string.influence_item_text, 17);
            influenceItemText.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
            influenceItemText.ACj(15.0F, 11);
            influenceItemText.ACj(5.0F, 5);
            influenceItemText.A1d(Alignment2.CENTER);
            influenceItemText.A1f(Edge.END, 12.0F);
            influenceInfo.child(influenceItemText.ACd());
            influenceRow.child(influenceInfo.component);
            ComponentBuilderCBuilderShape1_0S0200000 influenceChevron = IconComponent.create(c);
            influenceChevron.ACb(R.drawable.fb_ic_chevron_down_outline_20, 9);
            influenceChevron.ACb(R.attr.fds_usage_secondary_icon, 4);
            influenceChevron.A0k(0.0F);
            influenceRow.child((IconComponent) influenceChevron.A01);
            influenceRow.clickHandler(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 359240020, new Object[]{c}));
            influenceRow.alignItems(Alignment2.CENTER);
            influenceRow.justifyContent(JustifyContent.SPACE_BETWEEN);
            influenceRow.padding(Edge.VERTICAL, 10.0F);
            influenceRow.padding(Edge.HORIZONTAL, 16.0F);
            influenceRow.alignSelf(Alignment2.STRETCH);
            container.child(influenceRow.component);
        } else {
            // Picks the first SEE_FIRST actor from story.AF3(). If none matches, createSeeFirstRow
            // gets null and returns null, so this branch adds no row.
            GraphQLActor seeFirstActor = null;
            Iterator actors2 = story.AF3().iterator();
            while (actors2.hasNext()) {
                GraphQLActor actorAnnotated = (GraphQLActor) actors2.next();
                if (actorAnnotated.ADP() == GraphQLSecondarySubscribeStatus.SEE_FIRST) {
                    seeFirstActor = actorAnnotated;
                    break;
                }
            }
            container.child(createSeeFirstRow(c, seeFirstActor, false));
        }
        // The customize section holds a 1-tall divider, a header, the sharer and owner
        // subscription rows, and the two shortcut rows, all with 16 of horizontal padding.
        ColumnBuilder customizeSection = ColumnComponent.create(c);
        customizeSection.alignSelf(Alignment2.STRETCH);
        customizeSection.padding(Edge.HORIZONTAL, 16.0F);
        ComponentBuilderCBuilderShape0_0S0400000 divider = DividerBuilder.create(c);
        divider.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.COMMENT_BACKGROUND_FIX_ME), 1);
        divider.A0l(1.0F);
        customizeSection.child(divider.ACc());
        ComponentBuilderCBuilderShape0_0S0400000 customizeHeader = TextComponentBuilder.create(c);
        customizeHeader.ACk(R.string.customize_header_text, 17);
        customizeHeader.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
        customizeHeader.ACk(1, 20);
        customizeHeader.ACj(20.0F, 11);
        customizeHeader.ACj(4.0F, 5);
        customizeHeader.AD4(false, 4);
        customizeHeader.A1g(Edge.TOP, 12.0F);
        customizeHeader.A1g(Edge.BOTTOM, 8.0F);
        customizeSection.child(customizeHeader.ACd());
        // A sharer row exists only for shares and describes the outer story's primary actor.
        // Without a share, sharerActor stays null, which turns off the duplicate check in the
        // owner block below.
        boolean hasAttachedStory = StoryTreeUtil.hasAttachedStory(story);
        GraphQLActor sharerActor;
        if (hasAttachedStory) {
            sharerActor = ActorResolver.getPrimaryActor(story);
            ComponentBuilderCBuilderShape4_0S0400000 sharerRow = ActorSubscriptionRowComponent.create(c);
            ((ActorSubscriptionRowComponent) sharerRow.A03).actorId = sharerActor.ADj();
            ((BitSet) sharerRow.A00).set(2);
            ((ActorSubscriptionRowComponent) sharerRow.A03).typeName = sharerActor.getTypeName();
            ((BitSet) sharerRow.A00).set(4);
            ((ActorSubscriptionRowComponent) sharerRow.A03).name = sharerActor.ADk();
            ((BitSet) sharerRow.A00).set(1);
            ((ActorSubscriptionRowComponent) sharerRow.A03).profilePictureUri = sharerActor.ADT() == null ? null : sharerActor.ADT().ADP();
            ((BitSet) sharerRow.A00).set(3);
            ((ActorSubscriptionRowComponent) sharerRow.A03).profileUrl = urlBuilder.profileUrl(sharerActor.getTypeName(), sharerActor.ADj());
            ((BitSet) sharerRow.A00).set(0);
            GraphQLSubscribeStatus sharerStatus = sharerActor.ADQ();
            ((ActorSubscriptionRowComponent) sharerRow.A03).subscribeStatus = sharerStatus;
            ((BitSet) sharerRow.A00).set(6);
            GraphQLSecondarySubscribeStatus sharerSecondaryStatus = sharerActor.ADP();
            ((ActorSubscriptionRowComponent) sharerRow.A03).secondarySubscribeStatus = sharerSecondaryStatus;
            ((BitSet) sharerRow.A00).set(5);
            // Seven props were assigned above, and each one set its own bit, 0 through 6.
            // checkArgs with a count of 7 verifies that all of them were supplied before the
            // component is added.
            BuilderChecks.checkArgs(7, (BitSet) sharerRow.A00, (String[]) sharerRow.A01);
            customizeSection.child((ActorSubscriptionRowComponent) sharerRow.A03);
        } else {
            sharerActor = null;
        }
        // From here, the local story refers to the attached story for shares, so the owner row
        // describes whoever posted the original content. this.story is unchanged.
        if (StoryTreeUtil.hasAttachedStory(story)) {
            story = story.ADi();
        }
        // Owner row of the (attached) story; skipped when it is the same actor as the sharer
        ownerRow:
        {
            ComponentBuilderCBuilderShape4_0S0400000 ownerBuilder;
            GraphQLSecondarySubscribeStatus secondaryStatus;
            // Profile stories take the owner from story.ADg() and its fields. Other stories use
            // the primary actor. Both paths fill the same seven props and then meet at the
            // secondary status below.
            if (StoryUtils.isProfileStory(story)) {
                GraphQLProfile profile = story.ADg();
                // Ids are compared to avoid a second row for the same actor. For example, when
                // someone shares their own post, the sharer id equals the owner id and break
                // ownerRow skips to after the block.
                if (sharerActor != null && sharerActor.ADj().equals(profile.ADX())) {
                    break ownerRow;
                }
                ownerBuilder = ActorSubscriptionRowComponent.create(c);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).actorId = profile.ADX();
                ((BitSet) ownerBuilder.A00).set(2);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).typeName = profile.getTypeName();
                ((BitSet) ownerBuilder.A00).set(4);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).name = profile.ADY();
                ((BitSet) ownerBuilder.A00).set(1);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).profilePictureUri = profile.ADT() != null ? profile.ADT().ADP() : null;
                ((BitSet) ownerBuilder.A00).set(3);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).profileUrl = urlBuilder.profileUrl(profile.getTypeName(), profile.ADX());
                ((BitSet) ownerBuilder.A00).set(0);
                GraphQLSubscribeStatus profileStatus = profile.ADR();
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).subscribeStatus = profileStatus;
                ((BitSet) ownerBuilder.A00).set(6);
                secondaryStatus = profile.ADQ();
            } else {
                GraphQLActor owner = ActorResolver.getPrimaryActor(story);
                if (sharerActor != null && sharerActor.ADj().equals(owner.ADj())) {
                    break ownerRow;
                }
                ownerBuilder = ActorSubscriptionRowComponent.create(c);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).actorId = owner.ADj();
                ((BitSet) ownerBuilder.A00).set(2);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).typeName = owner.getTypeName();
                ((BitSet) ownerBuilder.A00).set(4);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).name = owner.ADk();
                ((BitSet) ownerBuilder.A00).set(1);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).profilePictureUri = owner.ADT() != null ? owner.ADT().ADP() : null;
                ((BitSet) ownerBuilder.A00).set(3);
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).profileUrl = urlBuilder.profileUrl(owner.getTypeName(), owner.ADj());
                ((BitSet) ownerBuilder.A00).set(0);
                GraphQLSubscribeStatus ownerStatus = owner.ADQ();
                ((ActorSubscriptionRowComponent) ownerBuilder.A03).subscribeStatus = ownerStatus;
                ((BitSet) ownerBuilder.A00).set(6);
                secondaryStatus = owner.ADP();
            }
            ((ActorSubscriptionRowComponent) ownerBuilder.A03).secondarySubscribeStatus = secondaryStatus;
            ((BitSet) ownerBuilder.A00).set(5);
            // Runs after both branches have set six props and the shared line above has set the
            // seventh, so the check sees all seven bits.
            BuilderChecks.checkArgs(7, (BitSet) ownerBuilder.A00, (String[]) ownerBuilder.A01);
            customizeSection.child((ActorSubscriptionRowComponent) ownerBuilder.A03);
        }
        // The two shortcut rows use createHeaderRow. Their ids, 970389112 and 1079889294, map to
        // dispatchEvent cases that each open a fixed in-app URI.
        customizeSection.child(createHeaderRow(c, R.drawable.fb_ic_pencil_outline_24, R.string.edit_news_feed_preferences_text,
                ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 970389112, new Object[]{c})));
        customizeSection.child(createHeaderRow(c, R.drawable.fb_ic_privacy_outline_24, R.string.see_privacy_shortcuts_text,
                ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 1079889294, new Object[]{c})));
        container.child(customizeSection.component);
        RowBuilder survey = RowComponent.create(c);
        // The accessibility importance of the whole survey row switches on surveyAnswered, so
        // answering changes how the row is exposed to accessibility services.
        survey.importantForAccessibility(surveyAnswered ? 4 : 0);
        survey.padding(Edge.VERTICAL, 16.0F);
        survey.padding(Edge.HORIZONTAL, 16.0F);
        survey.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND_FLAT));
        survey.alignSelf(Alignment2.STRETCH);
        survey.alignItems(Alignment2.STRETCH);
        RowBuilder surveyContent = RowComponent.create(c);
        surveyContent.alignItems(Alignment2.CENTER);
        surveyContent.justifyContent(JustifyContent.SPACE_BETWEEN);
        // A flex basis of 100 percent makes the question and the buttons fill the row, and
        // SPACE_BETWEEN puts the question at the start and the buttons at the end.
        surveyContent.flexBasisPercent(100.0F);
        ComponentBuilderCBuilderShape0_0S0400000 surveyQuestion = TextComponentBuilder.create(c);
        surveyQuestion.ACk(R.string.survey_question_text, 17);
        surveyQuestion.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
        surveyQuestion.ACj(15.0F, 11);
        surveyQuestion.ACj(5.0F, 5);
        surveyContent.child(surveyQuestion.ACd());
        RowBuilder surveyButtons = RowComponent.create(c);
        ComponentBuilderCBuilderShape1_0S0400000 yesCard = CardBuilder.create(c);
        ComponentBuilderCBuilderShape1_0S0200000 yesButton = TextButtonComponent.create(c);
        yesButton.ACb(R.string.survey_question_yes_response, 14);
        yesButton.ACb(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 1);
        yesButton.ACa(15.0F, 11);
        yesButton.ACc(Typeface.DEFAULT_BOLD);
        yesButton.A1g(Edge.VERTICAL, 8.0F);
        yesButton.A1g(Edge.HORIZONTAL, 12.0F);
        yesButton.A13(ColorResolver.getColor(c.androidContext, ColorUsage.SECONDARY_BUTTON_BACKGROUND));
        yesButton.A1f(Edge.RIGHT, 8.0F);
        // Both buttons use the same id, 289213974, and differ only in the Boolean in params[1]:
        // true for yes, and false on the no button below. One dispatch case handles both answers.
        yesButton.ACU(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 289213974, new Object[]{c, Boolean.valueOf(true)}));
        yesCard.ADK((TextButtonComponent) yesButton.A00, 1);
        yesCard.AD2(6.0F, 7);
        yesCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND_FLAT_FIX_ME), 8);
        yesCard.AD4(15, 30);
        surveyButtons.child(yesCard.ACf());
        ComponentBuilderCBuilderShape1_0S0400000 noCard = CardBuilder.create(c);
        ComponentBuilderCBuilderShape1_0S0200000 noButton = TextButtonComponent.create(c);
        noButton.ACb(R.string.survey_question_no_response, 14);
        noButton.ACb(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 1);
        noButton.ACa(15.0F, 11);
        noButton.ACc(Typeface.DEFAULT_BOLD);
        noButton.A1g(Edge.VERTICAL, 8.0F);
        noButton.A1g(Edge.HORIZONTAL, 12.0F);
        noButton.A13(ColorResolver.getColor(c.androidContext, ColorUsage.SECONDARY_BUTTON_BACKGROUND));
        noButton.ACU(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, 289213974, new Object[]{c, Boolean.valueOf(false)}));
        noCard.ADK((TextButtonComponent) noButton.A00, 1);
        noCard.AD2(6.0F, 7);
        noCard.AD4(ColorResolver.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND_FLAT), 8);
        noCard.AD4(15, 30);
        surveyButtons.child(noCard.ACf());
        surveyContent.child(surveyButtons.component);
        survey.child(surveyContent.component);
        // Once answered, an absolutely positioned overlay at offset 0 on all edges covers the
        // question and buttons with the card colour and centered thank-you text. It is added after
        // the content so it sits on top.
        if (surveyAnswered) {
            RowBuilder answeredOverlay = RowComponent.create(c);
            answeredOverlay.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND_FLAT));
            answeredOverlay.positionType(PositionType.ABSOLUTE);
            answeredOverlay.position(Edge.ALL, 0.0F);
            answeredOverlay.alignItems(Alignment2.CENTER);
            answeredOverlay.justifyContent(JustifyContent.CENTER);
            ComponentBuilderCBuilderShape0_0S0400000 answeredText = TextComponentBuilder.create(c);
            answeredText.ACk(R.string.survey_answered_text, 17);
            answeredText.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
            answeredText.ACj(15.0F, 11);
            answeredOverlay.child(answeredText.ACd());
            survey.child(answeredOverlay.component);
        }
        container.child(survey.component);
        // The finished column is wrapped in a vertical scroll, which is what the method returns.
        ComponentBuilderCBuilderShape0_0S0400000 scroll = VerticalScrollComponent.create(c);
        scroll.ACv(container.component, 0);
        return scroll.ACf();
    }

    /**
     * Sets up the flags for a new instance. showNux comes from the feed_ranking_tool config
     * namespace and is true when show_nux has never been written. surveyAnswered always starts
     * false, so the survey shows again for each new instance.
     */
    @Override
    public final void onCreateInitialState(ComponentContext c) {
        StateValue nuxValue = new SimpleStateValue();
        StateValue surveyValue = new SimpleStateValue();
        // The dismiss handler writes false to this same key, so once the banner is dismissed,
        // later instances start with the banner hidden.
        nuxValue.set(((ConfigStore) ServiceLocator2.resolve(5, 8452, this.injector)).forNamespace("feed_ranking_tool").getBoolean("show_nux", true));
        surveyValue.set(false);
        FeedRankingToolStateContainer stateContainer = this.state;
        stateContainer.showNux = (Boolean) nuxValue.value;
        stateContainer.surveyAnswered = (Boolean) surveyValue.value;
    }

    /**
     * Copies both flags from the old container to the new one when the framework carries state
     * across instances. Without this, a re-created tree would show the banner and the survey
     * again.
     */
    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        FeedRankingToolStateContainer fromState = (FeedRankingToolStateContainer) from;
        FeedRankingToolStateContainer toState = (FeedRankingToolStateContainer) to;
        toState.surveyAnswered = fromState.surveyAnswered;
        toState.showNux = fromState.showNux;
    }

    /**
     * The copy gets its own empty container, so state held by the copy and by the original stay
     * separate.
     */
    @Override
    public final Component makeShallowCopy() {
        FeedRankingToolComponent mComponent = (FeedRankingToolComponent) super.makeShallowCopy();
        mComponent.state = new FeedRankingToolStateContainer();
        return mComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes each event by the id given to newEventHandler in onCreateLayout or in the influence
     * sheet. Each case unpacks event.params in the order they were packed. Every case ends in
     * null, either directly or through the break and the final return.
     */
    @Override
    public final Object dispatchEvent(ComponentEvent event, Object eventState) {
        switch (event.id) {
            // Comes from the learn-more button in the influence sheet. It builds an intent for a
            // fixed help URI through IntentFactory and starts it from the view's context, with the
            // component context passed to the launcher.
            case -1236685267:
                {
                    ViewEvent viewEvent = (ViewEvent) eventState;
                    ComponentContext c = (ComponentContext) event.params[0];
                    View view = viewEvent.view;
                    Intent learnMoreIntent = ((IntentFactory) ServiceLocator2.resolve(11, 41987, this.injector))
                            .getIntentForUri(view.getContext(), "https://m.facebook.com/help/520348825116417");
                    ActivityHost.get().launcher().startActivity(learnMoreIntent, c.androidContext);
                    return null;
                }
            case -1048037474:
                // Passes framework error events to the shared error dispatch with the packed
                // context.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) event.params[0], (ErrorEvent) eventState);
                return null;
            // Dismissing the banner first saves show_nux as false, then queues a state update that
            // clears the flag. The update is queued only when the context still has a component
            // scope, but the config write happens either way, so later instances still start
            // hidden.
            case -746735721:
                {
                    ComponentContext c = (ComponentContext) event.params[0];
                    ConfigEditor configEditor = ((ConfigStore) ServiceLocator2.resolve(5, 8452, this.injector)).forNamespace("feed_ranking_tool").edit();
                    configEditor.putBoolean("show_nux", false);
                    configEditor.commit();
                    if (c.componentScope != null) {
                        c.updateState(new StateUpdate(0, false), "updateState:FeedRankingToolComponent.updateNuxValue");
                        return null;
                    }
                    break;
                }
            // Opens a bottom sheet for the tapped signal right away, then queries its description
            // by signalModel.AFN(497). The LithoView is handed to SignalDescriptionCallback so the
            // sheet's content can be replaced when the query returns.
            case -154513216:
                {
                    Object[] params = event.params;
                    ComponentContext c = (ComponentContext) params[0];
                    GQLTypeModelWTreeShape1S0000000 signalModel = (GQLTypeModelWTreeShape1S0000000) params[1];
                    GraphQLService2 graphql = (GraphQLService2) ServiceLocator2.resolve(4, 8766, this.injector);
                    Dialog bottomSheet = new BottomSheetDialog(c.androidContext);
                    ComponentBuilderCBuilderShape3_0S0400000 feedbackBuilder = createFeedbackComponent(c, signalModel);
                    // Required because createFeedbackComponent returns an unchecked builder. The
                    // count of 1 matches the one bit it sets.
                    BuilderChecks.checkArgs(1, (BitSet) feedbackBuilder.A00, (String[]) feedbackBuilder.A01);
                    LithoView lithoView = LithoView.create(c, (FeedRankingToolSignalDescriptionComponent) feedbackBuilder.A03);
                    bottomSheet.setContentView(lithoView);
                    bottomSheet.show();
                    TypedQuery query = new GQSQStringShape0S0000000(201);
                    query.setParam("signal_identifier", signalModel.AFN(497));
                    FutureCallbacks.addCallback(graphql.start(GraphQLRequest2.of(query)), new SignalDescriptionCallback(c, signalModel, lithoView), DirectExecutor.INSTANCE);
                    return null;
                }
            // Shared by the yes and no buttons, with params[1] holding the answer. It marks the
            // survey answered when a component scope exists, then logs frtp_survey_response with
            // the answer and the owner story's AFA(). The accessibility announcement is made
            // inside the sampled branch, after logging.
            case 289213974:
                {
                    ViewEvent listener = (ViewEvent) eventState;
                    EventDispatcherOwner owner = event.owner;
                    Object[] params = event.params;
                    ComponentContext c = (ComponentContext) params[0];
                    boolean response = (Boolean) params[1];
                    View complementaryView = listener.view;
                    GraphQLStory story = ((FeedRankingToolComponent) owner).story;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.resolve(7, 8610, this.injector);
                    if (c.componentScope != null) {
                        c.updateState(new StateUpdate(1, true), "updateState:FeedRankingToolComponent.updateSurveyValue");
                    }
                    LoggerEvent loggerEvent = analyticsLogger.getEvent("frtp_survey_response");
                    AnalyticsEventBuilder honeyClientEventBuilder = new USLEBaseShape0S0000000(loggerEvent);
                    if (honeyClientEventBuilder.isSampled()) {
                        honeyClientEventBuilder.addBoolean("response", response);
                        honeyClientEventBuilder.addString("story_identifier", story.AFA());
                        honeyClientEventBuilder.log();
                        ViewUtil.announceForAccessibility(complementaryView, c.androidContext.getString(R.string.survey_answered_text));
                        return null;
                    }
                    break;
                }
            // Builds the influence sheet each time it is tapped: explanatory text and a flexible
            // secondary learn-more button. The button's handler id, -1236685267, matches the
            // help-intent case above.
            case 359240020:
                {
                    ComponentContext c = (ComponentContext) event.params[0];
                    Dialog bottomSheet2 = new BottomSheetDialog(c.androidContext);
                    ColumnBuilder influenceColumn = ColumnComponent.create(c);
                    influenceColumn.alignItems(Alignment2.STRETCH);
                    influenceColumn.backgroundColor(ColorResolver.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
                    influenceColumn.widthPercent(100.0F);
                    ComponentBuilderCBuilderShape0_0S0400000 influenceText = TextComponentBuilder.create(c);
                    influenceText.ACk(R.string.influence_text, 17);
                    influenceText.ACk(ColorResolver.getColor(c.androidContext, ColorUsage.PRIMARY_TEXT), 14);
                    influenceText.ACj(17.0F, 11);
                    influenceText.ACj(3.0F, 5);
                    influenceText.A1f(Edge.HORIZONTAL, 16.0F);
                    influenceText.A1f(Edge.TOP, 12.0F);
                    influenceColumn.child(influenceText.ACd());
                    ButtonSpec learnMoreButton = ButtonBuilders.create(c);
                    learnMoreButton.buttonMargin(Edge.HORIZONTAL, 16.0F);
                    learnMoreButton.buttonMargin(Edge.VERTICAL, 20.0F);
                    learnMoreButton.label(R.string.ranking_learn_more_text);
                    learnMoreButton.buttonStyle(ButtonStyle.SECONDARY);
                    learnMoreButton.sizing(ButtonWidth.FLEXIBLE);
                    learnMoreButton.onClick(ComponentEventDispatcher.newEventHandler(FeedRankingToolComponent.class, c, -1236685267, new Object[]{c}));
                    influenceColumn.child(learnMoreButton.build(CallerContext.A09("FeedRankingToolComponentSpec")));
                    bottomSheet2.setContentView(LithoView.create(c, influenceColumn.component));
                    bottomSheet2.show();
                    return null;
                }
            // Tapping the see-first channel row sends a query with connection_id set to the
            // actor's ADj(). The callback gets the feed template context holder and the
            // main-thread handler. params[0] is not read here.
            case 762346008:
                {
                    GraphQLActor actor = (GraphQLActor) event.params[1];
                    ScopedProvider2 injectionContext = this.injector;
                    GraphQLService2 graphql2 = (GraphQLService2) ServiceLocator2.resolve(4, 8766, injectionContext);
                    FeedTemplateContextHolder feedTemplateContextHolder = (FeedTemplateContextHolder) ServiceLocator2.resolve(1, 16792, injectionContext);
                    Handler mainHandler = (Handler) ServiceLocator2.resolve(10, 8286, injectionContext);
                    TypedQuery query = new GQSQStringShape0S0000000(202);
                    query.setParam("connection_id", actor.ADj());
                    FutureCallbacks.addCallback(graphql2.start(GraphQLRequest2.of(query)), new SeeFirstUpdateCallback(feedTemplateContextHolder, mainHandler), DirectExecutor.INSTANCE);
                    return null;
                }
            // Opens a fixed in-app URI for the feed preferences shortcut through BrowserLauncher,
            // using the packed context.
            case 970389112:
                {
                    ComponentContext c = (ComponentContext) event.params[0];
                    ((BrowserLauncher) ServiceLocator2.resolve(2, 9058, this.injector)).launch(c.androidContext, "fb://feed_awesomizer");
                    return null;
                }
            // Opens a fixed in-app URI for the privacy shortcut through the same BrowserLauncher
            // service.
            case 1079889294:
                {
                    ComponentContext c = (ComponentContext) event.params[0];
                    ((BrowserLauncher) ServiceLocator2.resolve(2, 9058, this.injector)).launch(c.androidContext, "fb://faceweb/f?href=%2Fprivacy");
                    return null;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Returning true tells the framework that this component keeps state in the container returned
     * by getStateContainer, so onCreateInitialState and transferState are used.
     */
    @Override
    public final boolean usesStateContainer() {
        return true;
    }
}
