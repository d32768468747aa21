/*
 * Builds a feed story header as a component tree: a row with an optional URL icon, the title, an
 * optional close-icon action button, and either a tappable action text or a three-dots menu icon.
 * The row can itself be wrapped in a clickable button. A config long picks one of three style
 * variants. The variant's int indexes the StoryHeaderSizes tables, whose categories set heights,
 * margins, paddings and the bottom divider. Clicks go through event handlers created with numeric
 * ids, which dispatchEvent maps back to listeners. A tracking node is created in
 * onCreateInitialState, kept in StoryHeaderState through transferState, attached to the title's
 * color spans, and handed to children by onPopulateNodeInfo.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

/**
 * Story context header: an optional icon, the title, an optional dismiss button and either an action
 * text or a menu button.
 */
public final class StoryContextHeader extends app.feed.Component {

    public static final StoryContextHeaderCompanion sStateHolder = new StoryContextHeaderCompanion();

    /**
     * View tags shared by the action-text container and the menu icon. The single entry maps the
     * header menu id to true, so whichever of the two is rendered carries that tag.
     */
    public static final SparseArray<Object> sHeaderMenuFlags = new SparseArray<>(1);

    static {
        sHeaderMenuFlags.append(R.id.feed_story_header_menu, true);
    }

    /**
     * Caller context passed to the icon image and to the non-legacy text builders.
     */
    public static final CallerContext sCallerContext = CallerContext
            .A09("FigStoryContextHeaderComponentSpec");

    /**
     * Supplies the close drawable used by the action button; it is created once per instance from
     * the injected services.
     */
    public AvatarItemBinder iconFactory;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence title;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String iconUrl;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent clickHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener headerClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener iconClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener actionClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence actionText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence actionButtonText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence menuContentDescription;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GatekeeperStore mobileConfig;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 trackingNode;

    /**
     * Holds the tracking node used during layout. getStateContainer returns this object, and
     * transferState copies the node between instances.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public StoryHeaderState stateHolder;

    /**
     * A fresh StoryHeaderState is created here, so stateHolder is non-null before
     * onCreateInitialState fills in its tracking node.
     */
    public StoryContextHeader(Context c) {
        super("FigStoryContextHeaderKotlinComponent");
        iconFactory = AvatarItemBinder.create(ServiceLocator2.get(c));
        stateHolder = new StoryHeaderState();
    }

    public static ComponentBuilderCBuilderShape4_0S0400000 createBuilder(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(315);
        ComponentBuilderCBuilderShape4_0S0400000.A52(builder, c, new StoryContextHeader(c.androidContext));
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        CharSequence title2 = this.title;
        View.OnClickListener clickListener2 = this.clickListener;
        String iconUrl2 = this.iconUrl;
        View.OnClickListener iconClickListener2 = this.iconClickListener;
        View.OnClickListener headerClickListener2 = this.headerClickListener;
        ComponentEvent clickHandler2 = this.clickHandler;
        View.OnClickListener actionClickListener2 = this.actionClickListener;
        CharSequence actionButtonText2 = this.actionButtonText;
        CharSequence actionText2 = this.actionText;
        CharSequence menuContentDescription2 = this.menuContentDescription;
        AvatarItemBinder fbIcon = this.iconFactory;
        MobileConfigReader mobileConfig2 = this.mobileConfig;
        // The log context comes from the state, not from the trackingNode prop. If
        // onCreateInitialState never stored a node, the check below throws.
        LogContext3 logContext = this.stateHolder.trackingNode;

        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(mobileConfig2, "mobileConfig");
        Intrinsics.checkNotNullParameter(fbIcon, "fbIcon");
        Intrinsics.checkNotNullParameter(logContext, "logContext");
        // Passing both clickHandler and clickListener throws. Passing only one, or neither, is
        // accepted; with neither, the trailing menu is omitted.
        if (clickHandler2 == null || clickListener2 == null ? false : true) {
            throw new IllegalArgumentException("Can't specify both - clickHandler and clickListener - pick one");
        }
        // Only Spannable titles are scanned. Each ColorSpan gets the header's tracking node, and
        // plain strings are left untouched.
        if (title2 instanceof Spannable) {
            Spannable spannable = (Spannable) title2;
            ColorSpan[] spans = spannable.getSpans(0, title2.length(), ColorSpan.class);
            if (spans != null) {
                for (ColorSpan span : spans) {
                    span.trackingNode = logContext;
                }
            }
        }

        // Header style chosen by mobile config; anything other than 1 or 2 keeps the default style.
        long variantValue = mobileConfig2.getLong(564019400278673L);
        Number variant;
        if (variantValue == 1L) {
            variant = Constants.TTRC_RISK;
        } else if (variantValue == 2L) {
            variant = Constants.NOTIFY2;
        } else {
            variant = Constants.DEFAULT;
        }
        // Both non-default variants recolor the title's link spans to the secondary text color.
        // The default variant keeps the span colors as given.
        if (variant != Constants.DEFAULT) {
            LinkifyUtil.setSpanColor(title2, ColorResolver3.resolve(c.androidContext, ColorUsage.SECONDARY_TEXT));
        }
        // Every StoryHeaderSizes table is indexed with this value, so each variant's int must fall
        // within the bounds of all those tables.
        int variantIndex = variant.intValue();

        float headerHeightPx;
        boolean showDivider;
        // Size category 1 gives a 28-high row with no divider, 2 gives 36 with a divider, and 3
        // gives 40 with a divider. Any other value throws UnexpectedStyleException, as every
        // category switch below does.
        switch (StoryHeaderSizes.textSizeCategory[variantIndex]) {
            case 1:
                headerHeightPx = 28f;
                showDivider = false;
                break;
            case 2:
                headerHeightPx = 36f;
                showDivider = true;
                break;
            case 3:
                headerHeightPx = 40f;
                showDivider = true;
                break;
            default:
                throw new UnexpectedStyleException();
        }
        // These two flags drop the row's edge padding. With an icon, the start edge gets resource
        // id 0. With a click source, the end edge gets resource id 0. Otherwise each edge uses
        // action_button_optional_padding_right.
        boolean hasIcon = iconUrl2 != null;
        boolean hasClick = clickHandler2 != null || clickListener2 != null;

        ColumnBuilder containerRow = RowComponent.create(c);
        containerRow.height(headerHeightPx);

        int attrX;
        if (hasIcon) {
            attrX = 0;
        } else {
            attrX = R.dimen.action_button_optional_padding_right;
        }
        containerRow.paddingRes(Edge.START, attrX);

        int attrY;
        if (hasClick) {
            attrY = 0;
        } else {
            attrY = R.dimen.action_button_optional_padding_right;
        }
        containerRow.paddingRes(Edge.END, attrY);
        containerRow.alignItems(Alignment2.CENTER);

        // The title defaults to a 6.5 top margin and no bottom margin. Category 1 adds a 6.5
        // bottom margin only when an icon is present, category 2 always adds it, and category 3
        // clears the top margin. The icon values computed here become the title row's top and
        // bottom padding.
        float titleBottomMargin = 0f;
        float titleTopMargin = 6.5f;
        int iconTopMarginPx;
        int iconBottomMarginPx;
        switch (StoryHeaderSizes.paddingCategory[variantIndex]) {
            case 1:
                iconTopMarginPx = c.sizeResolver.dpToPx(8f);
                iconBottomMarginPx = c.sizeResolver.dpToPx(4f);
                if (hasIcon) {
                    titleBottomMargin = 6.5f;
                }
                break;
            case 2:
                iconTopMarginPx = c.sizeResolver.dpToPx(6f);
                iconBottomMarginPx = c.sizeResolver.dpToPx(6f);
                titleBottomMargin = 6.5f;
                break;
            case 3:
                iconTopMarginPx = c.sizeResolver.resolveDimenPx(R.dimen.abc_button_inset_vertical_material);
                iconBottomMarginPx = c.sizeResolver.resolveDimenPx(R.dimen.abc_button_inset_vertical_material);
                titleTopMargin = 0f;
                break;
            default:
                throw new UnexpectedStyleException();
        }

        ColumnBuilder titleRow = RowComponent.create(c);
        Component iconComponent;
        // The icon is a 24 by 24 URL image. Inset categories 1 and 2 share a start margin of 10
        // and an end margin of 6, while category 3 uses 0 and 4.
        if (iconUrl2 != null) {
            float iconStartMargin;
            float iconEndMargin;
            switch (StoryHeaderSizes.iconInsetCategory[variantIndex]) {
                case 1:
                case 2:
                    iconStartMargin = 10f;
                    iconEndMargin = 6f;
                    break;
                case 3:
                    iconStartMargin = 0f;
                    iconEndMargin = 4f;
                    break;
                default:
                    throw new UnexpectedStyleException();
            }
            ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = UrlImage.create(c);
            iconBuilder.ACe(UriParser.parse(iconUrl2));
            iconBuilder.ACh(sCallerContext);
            iconBuilder.A0l(24f);
            iconBuilder.A0z(24f);
            iconBuilder.A1f(Edge.START, iconStartMargin);
            iconBuilder.A1f(Edge.END, iconEndMargin);
            iconBuilder.A0k(0f);
            iconComponent = (UrlImage) iconBuilder.A01;
            // With an icon listener, the icon is wrapped in a button whose handler id,
            // -1447315088, makes dispatchEvent read iconClickListener from the component instance
            // when the click arrives.
            if (iconClickListener2 != null) {
                ButtonContainer iconButton = ButtonFactory.create(c)
                        .setContent(iconComponent)
                        .setOnClick(ComponentEventDispatcher.createEventHandler(StoryContextHeader.class, c, -1447315088, new Object[]{c}))
                        .setContentDescription(c.androidContext.getString(R.string.accessibility_feed_context_header_icon));
                BackgroundBuilder iconBackground = Background.create(c).setShapeType(ShapeType2.RECTANGLE);
                iconBackground.setColorMode(ColorMode.LIGHT_MODE);
                iconComponent = ((ButtonContainerBuilder) iconButton.setBackground(iconBackground)).build();
            }
        } else {
            iconComponent = null;
        }
        titleRow.child(iconComponent);

        Component titleComponent;
        // The default variant builds the title with the legacy text builder: large text size,
        // secondary text color, end truncation. Other variants use BODY4 text with a two-line
        // tooltip style. Both get the same margins and a flex grow of 1.
        if (variant == Constants.DEFAULT) {
            ComponentBuilderCBuilderShape1_0S0400000 titleBuilder = LegacyText.create(c);
            titleBuilder.ADX(title2, 2);
            titleBuilder.AD4(R.dimen.fbui_text_size_large, 40);
            titleBuilder.AD4(R.attr.fds_usage_secondary_text, 34);
            titleBuilder.AD1();
            titleBuilder.A1f(Edge.END, 2f);
            titleBuilder.A1f(Edge.TOP, titleTopMargin);
            titleBuilder.A1f(Edge.BOTTOM, titleBottomMargin);
            titleBuilder.AD4(2, 21);
            titleBuilder.A0j(1f);
            titleBuilder.AD8(TextUtils.TruncateAt.END);
            titleComponent = titleBuilder.ACg();
        } else {
            TextBuilder3 titleBuilder = LayoutFactory.create(c)
                    .setText(title2)
                    .setTextStyle(TextStyle2.BODY4);
            TooltipStyleBuilder tooltipStyleBuilder = TooltipStyle.newBuilder();
            tooltipStyleBuilder.maxLines = 2;
            titleBuilder.setTooltipStyle(tooltipStyleBuilder.build());
            titleBuilder.setEdgeSpacing(Edge.END, 2f);
            titleBuilder.setEdgeSpacing(Edge.TOP, titleTopMargin);
            titleBuilder.setEdgeSpacing(Edge.BOTTOM, titleBottomMargin);
            titleBuilder.setFlexGrow(1f);
            titleComponent = titleBuilder.build(sCallerContext);
        }
        titleRow.child(titleComponent);
        // The title row grows to take the width left between the icon and the trailing action and
        // menu controls.
        titleRow.flexGrow(1f);
        titleRow.alignItems(Alignment2.CENTER);
        titleRow.paddingPx(Edge.TOP, iconTopMarginPx);
        titleRow.paddingPx(Edge.BOTTOM, iconBottomMarginPx);
        RowComponent titleRowComponent = titleRow.component;
        Intrinsics.checkNotNullExpressionValue(titleRowComponent, "Row.create(c)\n        .c\u2026arginPx)\n        .build()");
        containerRow.child(titleRowComponent);

        Component action;
        // The close button appears only when both a listener and a label are given. The label is
        // not shown; it becomes the content description. For example, category 1 with an icon
        // gives a 20-size icon, a top margin of 10 and margins of 8.
        if (actionClickListener2 != null && actionButtonText2 != null) {
            float actionTopMargin = 0f;
            float actionMargin = 4f;
            Alignment2 actionAlign;
            float actionSize;
            switch (StoryHeaderSizes.actionCategory[variantIndex]) {
                case 1:
                    actionAlign = Alignment2.FLEX_START;
                    actionTopMargin = 8f;
                    if (hasIcon) {
                        actionTopMargin = 10f;
                    }
                    actionSize = 20f;
                    actionMargin = 8f;
                    break;
                case 2:
                    actionAlign = Alignment2.FLEX_START;
                    actionSize = 36f;
                    break;
                case 3:
                    actionAlign = Alignment2.CENTER;
                    actionSize = 40f;
                    break;
                default:
                    throw new UnexpectedStyleException();
            }
            Drawable closeDrawable = fbIcon.getIconDrawable(c.androidContext, IconName.NAV_CROSS, IconStyle.OUTLINE, IconSize.SIZE_24);
            ButtonContainer actionButton = ButtonFactory.create(c);
            ComponentBuilderCBuilderShape1_0S0200000 closeIconBuilder = IconBuilder5.create(c);
            closeIconBuilder.ACd(closeDrawable);
            closeIconBuilder.ACb(ColorResolver3.resolve(c.androidContext, ColorUsage.SECONDARY_ICON), 2);
            closeIconBuilder.ACf(ImageView.ScaleType.CENTER);
            closeIconBuilder.A0z(actionSize);
            closeIconBuilder.A0l(actionSize);
            closeIconBuilder.A1f(Edge.TOP, actionTopMargin);
            closeIconBuilder.A1k(Edge.ALL, actionMargin);
            closeIconBuilder.A1d(actionAlign);
            // The handler id 961082341 carries actionClickListener2 in params[1], and
            // dispatchEvent reads the listener back from there.
            ButtonContainer closeButton = (ButtonContainerBuilder) actionButton.setContent((IconBuilder5) closeIconBuilder.A01)
                    .setOnClick(ComponentEventDispatcher.createEventHandler(StoryContextHeader.class, c, 961082341, new Object[]{c, actionClickListener2}))
                    .setContentDescription(actionButtonText2)
                    .setBackground(Background.createDefault(c).setShapeType(ShapeType2.CIRCULAR));
            closeButton.setAccessibilityClassName("android.widget.Button");
            action = closeButton.build();
        } else {
            action = null;
        }
        containerRow.child(action);

        Component menu;
        // With no click source there is no menu. If actionText is set, a tappable text container
        // takes the menu's place. Otherwise a three-dots icon is shown. Both options use the same
        // click handler and view tags.
        if (clickHandler2 == null && clickListener2 == null) {
            menu = null;
        } else if (actionText2 != null) {
            float actionTextTopMargin = 6.5f;
            int actionTopPaddingPx;
            int actionBottomPaddingPx;
            float actionTextBottomMargin;
            // These categories mirror the title ones. Category 1 adds a 6.5 bottom margin only
            // with an icon, category 2 always adds it, and category 3 zeroes both text margins.
            // Paddings come from dp values or from the material button inset dimension.
            switch (StoryHeaderSizes.headerMenuInsetCategory[variantIndex]) {
                case 1:
                    actionTopPaddingPx = c.sizeResolver.dpToPx(8f);
                    actionBottomPaddingPx = c.sizeResolver.dpToPx(4f);
                    if (hasIcon) {
                        actionTextBottomMargin = 6.5f;
                        break;
                    }
                    actionTextBottomMargin = 0f;
                    break;
                case 2:
                    actionTopPaddingPx = c.sizeResolver.dpToPx(6f);
                    actionBottomPaddingPx = c.sizeResolver.dpToPx(6f);
                    actionTextBottomMargin = 6.5f;
                    break;
                case 3:
                    actionTopPaddingPx = c.sizeResolver.resolveDimenPx(R.dimen.abc_button_inset_vertical_material);
                    actionBottomPaddingPx = c.sizeResolver.resolveDimenPx(R.dimen.abc_button_inset_vertical_material);
                    actionTextTopMargin = 0f;
                    actionTextBottomMargin = 0f;
                    break;
                default:
                    throw new UnexpectedStyleException();
            }
            ContainerBuilder actionContainer = ContainerFactory.create(c);
            Component actionTextComponent;
            if (variant == Constants.DEFAULT) {
                ComponentBuilderCBuilderShape1_0S0400000 actionTextBuilder = LegacyText.create(c);
                actionTextBuilder.ADX(actionText2, 2);
                actionTextBuilder.A1f(Edge.TOP, actionTextTopMargin);
                actionTextBuilder.A1f(Edge.BOTTOM, actionTextBottomMargin);
                actionTextBuilder.AD4(R.dimen.fbui_text_size_large, 40);
                actionTextBuilder.AD4(R.color.fbui_text_link, 35);
                ((LegacyText) actionTextBuilder.A03).textColorStateList =
                        ((ComponentBuilder) actionTextBuilder).resourceResolver.resolveColorStateList(R.color.ad_touch_state_non_media_small);
                actionTextBuilder.AD4(2, 21);
                actionTextBuilder.AD8(TextUtils.TruncateAt.END);
                actionTextComponent = actionTextBuilder.ACg();
            } else {
                TextBuilder3 actionTextBuilder = LayoutFactory.create(c)
                        .setText(actionText2)
                        .setTextStyle(TextStyle2.BODY4_LINK);
                TooltipStyleBuilder tooltipStyleBuilder = TooltipStyle.newBuilder();
                tooltipStyleBuilder.maxLines = 2;
                actionTextBuilder.setTooltipStyle(tooltipStyleBuilder.build());
                actionTextBuilder.setEdgeSpacing(Edge.TOP, actionTextTopMargin);
                actionTextBuilder.setEdgeSpacing(Edge.BOTTOM, actionTextBottomMargin);
                actionTextComponent = actionTextBuilder.build(sCallerContext);
            }
            actionContainer.child(actionTextComponent);
            // The container does not shrink and stretches to the row height, so the padded touch
            // target stays full height beside a long title.
            actionContainer.flexShrink(0f);
            actionContainer.alignSelf(Alignment2.STRETCH);
            actionContainer.justifyContent(JustifyContent.CENTER);
            actionContainer.paddingPx(Edge.TOP, actionTopPaddingPx);
            actionContainer.paddingPx(Edge.BOTTOM, actionBottomPaddingPx);
            actionContainer.marginDip(Edge.END, 18f);
            // A supplied clickHandler is used as is. Otherwise a handler with id -1583644598 wraps
            // clickListener in params[1]. The menu icon below uses the same choice.
            actionContainer.clickHandler(clickHandler2 == null
                    ? ComponentEventDispatcher.createEventHandler(StoryContextHeader.class, c, -1583644598, new Object[]{c, clickListener2})
                    : clickHandler2);
            actionContainer.foregroundRes(R.drawable.header_menu_foreground_selector);
            actionContainer.accessibilityRole("android.widget.Button");
            actionContainer.contentDescription(actionText2);
            actionContainer.viewTags(sHeaderMenuFlags);
            menu = actionContainer.component;
        } else {
            float menuStartMargin = 2f;
            float menuMargin = 4f;
            Alignment2 menuAlign;
            float menuSize;
            float menuTopMargin;
            float menuEndMargin;
            // Category 1 gives a 20-size icon with margins of 10 at the start and 12 at the end,
            // and a top margin of 8, or 10 with an icon. Category 2 gives size 36 with an end
            // margin of 4. Category 3 centers a 40-size icon with no start margin.
            switch (StoryHeaderSizes.menuIconCategory[variantIndex]) {
                case 1:
                    menuAlign = Alignment2.FLEX_START;
                    menuTopMargin = 8f;
                    if (hasIcon) {
                        menuTopMargin = 10f;
                    }
                    menuSize = 20f;
                    menuStartMargin = 10f;
                    menuEndMargin = 12f;
                    menuMargin = 8f;
                    break;
                case 2:
                    menuAlign = Alignment2.FLEX_START;
                    menuSize = 36f;
                    menuTopMargin = 0f;
                    menuEndMargin = 4f;
                    break;
                case 3:
                    menuAlign = Alignment2.CENTER;
                    menuSize = 40f;
                    menuTopMargin = 0f;
                    menuStartMargin = 0f;
                    menuEndMargin = 2f;
                    break;
                default:
                    throw new UnexpectedStyleException();
            }
            ComponentBuilderCBuilderShape1_0S0200000 menuBuilder = IconBuilder5.create(c);
            menuBuilder.ACb(R.drawable.fb_ic_dots_3_horizontal_20, 9);
            menuBuilder.ACb(R.attr.fds_usage_secondary_icon, 4);
            menuBuilder.A1d(menuAlign);
            menuBuilder.A0k(0f);
            menuBuilder.ACf(ImageView.ScaleType.CENTER);
            menuBuilder.A0z(menuSize);
            menuBuilder.A0l(menuSize);
            menuBuilder.A1k(Edge.ALL, menuMargin);
            menuBuilder.A1f(Edge.START, menuStartMargin);
            menuBuilder.A1f(Edge.TOP, menuTopMargin);
            menuBuilder.A1f(Edge.END, menuEndMargin);
            menuBuilder.ACU(clickHandler2 == null
                    ? ComponentEventDispatcher.createEventHandler(StoryContextHeader.class, c, -1583644598, new Object[]{c, clickListener2})
                    : clickHandler2);
            menuBuilder.A1w("android.widget.Button");
            // Without a caller-supplied description, the menu falls back to the generic feed unit
            // menu string for accessibility.
            menuBuilder.ACV(menuContentDescription2 == null
                    ? c.androidContext.getString(R.string.accessibility_feed_unit_menu)
                    : menuContentDescription2);
            menuBuilder.A18(R.drawable.header_menu_foreground_selector);
            menuBuilder.A1N(sHeaderMenuFlags);
            menu = (IconBuilder5) menuBuilder.A01;
        }
        containerRow.child(menu);

        // Absolutely positioned spacer pinned to the bottom edge of the header.
        ComponentBuilderCBuilderShape1_0S0400000 spacer;
        // showDivider is true only for size categories 2 and 3, so the 28-high style gets no
        // spacer, and childBuilder then receives null.
        if (!showDivider) {
            spacer = null;
        } else {
            spacer = SpacerFactory.create(c);
            spacer.AD4(0, 25);
            spacer.A1t(PositionType.ABSOLUTE);
            spacer.A1i(Edge.BOTTOM, 0f);
            spacer.A1i(Edge.LEFT, 0f);
            spacer.A1i(Edge.RIGHT, 0f);
        }
        containerRow.childBuilder((ComponentBuilder) spacer);
        containerRow.backgroundAttr(R.attr.fds_usage_surface_background);

        Component header;
        // With a header listener, the whole row becomes the content of a rectangular button. Its
        // handler id, 1637157788, makes dispatchEvent read headerClickListener from the instance
        // at click time.
        if (headerClickListener2 != null) {
            ButtonContainer headerButton = ButtonFactory.create(c)
                    .setContent(containerRow.component)
                    .setOnClick(ComponentEventDispatcher.createEventHandler(StoryContextHeader.class, c, 1637157788, new Object[]{c}))
                    .setContentDescription(c.androidContext.getString(R.string.accessibility_feed_context_header));
            BackgroundBuilder headerBackground = Background.createDefault(c).setShapeType(ShapeType2.RECTANGLE);
            headerBackground.setColorMode(ColorMode.LIGHT_MODE);
            header = ((ButtonContainerBuilder) headerButton.setBackground(headerBackground)).build();
        } else {
            header = containerRow.component;
        }
        // Every layout result, wrapped or not, is returned through a DebugComponentizationOverride
        // built with the DEFAULT constant.
        ComponentBuilderCBuilderShape2_0S0400000 overrideBuilder = DebugComponentizationOverride.create(c);
        overrideBuilder.AD8(header, 1);
        overrideBuilder.ADF(Constants.DEFAULT, 2);
        Component result = overrideBuilder.ACc();
        Intrinsics.checkNotNullExpressionValue(result, "DebugComponentizationOve\u2026IGRATED)\n        .build()");
        return result;
    }

    @Override
    public final StateContainer onPopulateNodeInfo(ComponentContext2 c, StateContainer stateContainer) {
        // The incoming container is copied rather than changed. Only the copy gets the derived
        // tracking node under the LogContext3 key for descendants.
        StateContainer childProps = StateContainer.copyOf(stateContainer);
        LogContext3 logContext = this.stateHolder.trackingNode;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(logContext, "logContext");
        LogContext3 socialContextNode = ExperienceTags.createTrackingNode(logContext, 51);
        Intrinsics.checkNotNullExpressionValue(socialContextNode, "TrackingNodeHelper.logTr\u2026ckingNode.SOCIAL_CONTEXT)");
        childProps.put(LogContext3.class, socialContextNode);
        return childProps;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 c) {
        // Derives a child of the trackingNode prop named for this component. The node is stored
        // only when non-null, so a null result leaves the state's node as it was, and
        // onCreateLayout then fails its check.
        StateHolder2 holder = new StateHolderImpl();
        LogContext3 parentNode = this.trackingNode;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(holder, "logContext");
        holder.set(LogContext3.createChild(parentNode, "FigStoryContextHeaderComponent"));
        Object value = holder.value;
        if (value != null) {
            this.stateHolder.trackingNode = (LogContext3) value;
        }
    }

    @Override
    public final void transferState(StateContainer2 from, StateContainer2 to) {
        // Copying the node keeps the same tracking node when state moves from one instance to the
        // next.
        StoryHeaderState source = (StoryHeaderState) from;
        ((StoryHeaderState) to).trackingNode = source.trackingNode;
    }

    @Override
    public final void loadTrackingNode(StateContainer container) {
        // A null container is ignored. Otherwise the LogContext3 entry becomes the trackingNode
        // prop, which onCreateInitialState uses as the parent.
        if (container == null) {
            return;
        }
        this.trackingNode = (LogContext3) container.get(LogContext3.class);
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object obj) {
        ComponentContext2 c;
        View view;
        View.OnClickListener listener;
        // Ids -1583644598 and 961082341 take their listener from params[1]. Ids -1447315088 and
        // 1637157788 read theirs from the target instance. Id -1048037474 forwards an error event,
        // and unknown ids do nothing. Every path returns null.
        switch (event.id) {
            case -1583644598:
            case 961082341: {
                ViewEvent viewEvent = (ViewEvent) obj;
                Object[] params = event.params;
                c = (ComponentContext2) params[0];
                view = viewEvent.view;
                listener = (View.OnClickListener) params[1];
                break;
            }
            case -1447315088: {
                ViewEvent viewEvent = (ViewEvent) obj;
                EventTarget target = event.instance;
                c = (ComponentContext2) event.params[0];
                view = viewEvent.view;
                listener = ((StoryContextHeader) target).iconClickListener;
                break;
            }
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) event.params[0], (ErrorEvent) obj);
                return null;
            case 1637157788: {
                ViewEvent viewEvent = (ViewEvent) obj;
                EventTarget target = event.instance;
                c = (ComponentContext2) event.params[0];
                view = viewEvent.view;
                listener = ((StoryContextHeader) target).headerClickListener;
                break;
            }
            default:
                return null;
        }
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(view, "view");
        // A null listener, for example a header listener cleared after the handler was made, turns
        // the click into a no-op.
        if (listener != null) {
            listener.onClick(view);
            return null;
        }
        return null;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
