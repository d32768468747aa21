/*
 * Builds a list cell from its public fields: a 64 dip circular image, title and subtitle text, an
 * optional trailing slot, and an optional row of action buttons under the text. render turns
 * titleBuilder and subtitleBuilder into specs, picks a network image or a URI image, and nests
 * image, text block and actions in a row wrapped in a clickable driven by clickHandler.
 * newContentState decides whether the blue dot appears, the row background and the secondary
 * button's background. The static createButton turns each ButtonConfig into a rounded, single-line
 * clickable, and the URI image's circular placeholder is cached in a static field shared by every
 * instance.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class ExperimentalFriendingListCell extends FdsComponent {
    /**
     * Built on the first render that takes the URI-image path and reused by every instance
     * afterwards; its color is resolved from that first render's context.
     */
    public static ImageOptions placeholderImage;
    public Uri imageUri;
    public ButtonConfig primaryButton;
    public ButtonConfig secondaryButton;
    public TrailingContent trailingContent;
    public ComponentBuilder subtitleContent;
    public Component imageOverlay;
    public Component extraAction;
    public ClickEventHandler clickHandler;
    public InjectedProvider imageControllerProvider;
    /**
     * When true the URI image is used even if imageControllerProvider is set.
     */
    public boolean useSimpleImage;
    public NewContentState newContentState = NewContentState.NO_NEW_CONTENT;
    public TextLevel textLevel = TextLevel.LEVEL_3;
    public TitleSpecBuilder titleBuilder = TitleSpec.DEFAULT;
    public SubtitleSpecBuilder subtitleBuilder = SubtitleSpec.DEFAULT;

    /**
     * Returns a clickable whose content is a centered column as tall as the button size (36 dip
     * for MEDIUM, 32 for SMALL_FDS_NONCONFORMING), holding one ellipsized text line in textColor
     * over a rounded backgroundColor fill.
     */
    public static Component createButton(ComponentContext c, CallerContext callerContext, ButtonConfig button, ColorUsage backgroundColor, ColorUsage textColor) {
        ClickableBuilder clickable = Clickables.create(c);
        ColumnBuilder column = Column.create(c, "FDSFastListCellButton");
        column.flexGrow(1.0F);
        column.justifyContent(Justify.CENTER);
        column.alignItems(Alignment2.CENTER);
        column.heightDip(button.size.sizeDip);
        int color = ColorResolver.resolve(c.androidContext, backgroundColor);
        // Rounded rectangle with the small corner radius, filled with the resolved background
        // color, drawn behind the column.
        GradientDrawable drawable = new RoundedGradientDrawable();
        // rectangle
        drawable.setShape(0);
        drawable.setCornerRadius(CornerRadius.resolve(c.androidContext, CornerRadiusSize.SMALL));
        drawable.setColor(color);
        column.background(drawable);
        // At least 45 dip wide with 4 dip on every edge; render cancels this margin on the outer
        // buttons with -4 dip on the button row.
        column.minWidthDip(45.0F);
        column.marginDip(Edge.ALL, 4.0F);
        column.accessibilityRole("android.widget.Button");
        ButtonSize size = button.size;
        TextBuilder text;
        TextStyleToken buttonTextStyle;
        // Ordinal 1 is SMALL_FDS_NONCONFORMING, which takes the smaller link style; MEDIUM,
        // ordinal 0, takes the button text style.
        if (size.ordinal() != 1) {
            text = TextComponent.create(c).text(button.label);
            buttonTextStyle = size.buttonTextStyle;
        } else {
            text = TextComponent.create(c).text(button.label);
            buttonTextStyle = size.smallButtonStyle;
        }
        TextBuilder styledText = text.textStyle(buttonTextStyle);
        TextOptionsBuilder options = TextOptions.newBuilder();
        // One line, ellipsized, so a long label never makes the button taller than its fixed
        // height.
        options.maxLines = 1;
        options.color = textColor;
        options.ellipsize = true;
        styledText.options(options.build());
        column.child(styledText.build(callerContext));
        // The clickable carries the button's own handler and accessibility description, separate
        // from the cell-wide clickHandler.
        ClickableBuilder withContent = clickable.content(column).clickHandler(button.clickHandler).contentDescription(button.contentDescription);
        // The clickable also gets its own rectangle background in the same resolved color with a 6
        // radius, plus the standard press state below.
        BackgroundBuilder background = new BackgroundBuilder(c, SharedConstants.BUTTON);
        int backgroundColorValue = ColorResolver.resolve(c.androidContext, backgroundColor);
        background.variant = SharedConstants.BUTTON;
        background.color = backgroundColorValue;
        BackgroundBuilder shapedBackground = background.shape(ShapeType.RECTANGLE);
        shapedBackground.cornerRadius(6);
        ClickableBuilder styled = (StyledClickableBuilder) withContent.background(shapedBackground);
        styled.pressState(PressStates.standard().build());
        return styled.build();
    }

    @Override
    public final String getComponentName() {
        return "FDSExperimentalFriendingListCell";
    }

    @Override
    public final ComponentBuilder render(ComponentLayoutSpec scope) {
        CallerContext context = scope.getCallerContext();
        TitleSpecBuilder titleSpecBuilder = titleBuilder;
        TitleSpec title = new TitleSpec(titleSpecBuilder);
        // Dot shown next to the subtitle when there is new content
        ComponentBuilderCBuilderShape1_0S0400000 blueDot;
        // Only the BLUE_DOT state creates the dot, colored with the accent color and spaced 4 dip
        // from the text; it is used only in the default subtitle path below.
        if (newContentState == NewContentState.BLUE_DOT) {
            blueDot = DotComponent.create(super.componentContext);
            blueDot.AD2(8.0F, 9);
            blueDot.AD4(scope.getColor(ColorUsage.ACCENT), 6);
            blueDot.marginDip(Edge.END, 4.0F);
        } else {
            blueDot = null;
        }
        SubtitleSpecBuilder subtitleSpecBuilder = subtitleBuilder;
        TextSpec subtitle = new SubtitleSpec(subtitleSpecBuilder);
        boolean hasText;
        // hasText is true when either text is non-empty, e.g. an empty title with a subtitle still
        // reports true; only both empty gives false.
        if (TextUtils.isEmpty(((TextSpec) title).text)) {
            boolean empty = TextUtils.isEmpty(subtitle.text);
            hasText = false;
            if (!empty) {
                hasText = true;
            }
        } else {
            hasText = true;
        }
        setHasTitleText(hasText);
        TrailingContent trailing = trailingContent;
        ComponentRenderer renderer;
        ComponentBuilder trailingBuilder;
        // Trailing content is rendered only when both trailingContent and its renderer are
        // non-null; otherwise the trailing slot gets null content.
        if (trailing != null && (renderer = trailing.renderer) != null) {
            trailingBuilder = renderer.render(scope);
        } else {
            trailingBuilder = null;
        }
        ListCellTextBuilder textBuilder = ListCellText.create(super.componentContext).level(textLevel);
        // Only the title's text and maxLines go into a fresh spec; its color is applied separately
        // below.
        TitleSpecBuilder titleCopy = TitleSpec.newBuilder();
        titleCopy.text(((TextSpec) title).text);
        titleCopy.maxLines(((TextSpec) title).maxLines);
        textBuilder.title(new TitleSpec(titleCopy));
        SlotSpec trailingSlot = new SlotSpec();
        trailingSlot.content = trailingBuilder != null ? trailingBuilder.build() : null;
        // The trailing slot uses SPACE_BETWEEN justification.
        trailingSlot.justify = Justify.SPACE_BETWEEN;
        textBuilder.trailingSlot = trailingSlot;
        Integer titleColor = title.color;
        // A null title color leaves the text builder's own title color untouched.
        if (titleColor != null) {
            textBuilder.titleColor = titleColor;
        }
        ComponentBuilder customSubtitle = subtitleContent;
        // Custom subtitleContent replaces the subtitle text, its maxLines and the accessory slot,
        // so the blue dot appears only when no custom content is set.
        if (customSubtitle != null) {
            textBuilder.subtitleContent = customSubtitle;
        } else {
            SubtitleSpecBuilder subtitleCopy = SubtitleSpec.newBuilder();
            subtitleCopy.text(subtitle.text);
            textBuilder.subtitle(new SubtitleSpec(subtitleCopy));
            TextOptionsBuilder subtitleOptions = TextOptions.newBuilder();
            subtitleOptions.maxLines = subtitle.maxLines;
            textBuilder.subtitleOptions(subtitleOptions);
            SlotSpec accessorySlot = new SlotSpec();
            accessorySlot.accessory = blueDot == null ? null : blueDot.build();
            textBuilder.accessorySlot = accessorySlot;
        }
        ComponentBuilderCBuilderShape0_0S0200000 wrapper = WrapperComponent.create(super.componentContext);
        ComponentContext c = super.componentContext;
        ClickableBuilder clickable = Clickables.create(c);
        ComponentBuilder image;
        // The network image path needs both useSimpleImage off and a controller provider; the
        // controller gets imageUri and the render's caller context.
        if (!useSimpleImage && imageControllerProvider != null) {
            ComponentBuilderCBuilderShape1_0S0400000 networkImage = NetworkImageComponent.create(c);
            image = networkImage;
            image.heightDip(64.0F);
            image.widthDip(64.0F);
            ImageControllerBuilder controller = (ImageControllerBuilder) imageControllerProvider.get();
            controller.setUri(imageUri);
            controller.setCallerContext(scope.getCallerContext());
            networkImage.ADF(controller.build());
            ComponentContext loadingContext = super.componentContext;
            // An oval LOADING_STATE drawable is set on the network image, and circle rounding with
            // a 1 dip MEDIA_INNER_BORDER border, converted to pixels, shapes it.
            GradientDrawable drawable = new GradientDrawable();
            // oval
            drawable.setShape(1);
            drawable.setColor(ColorResolver.resolve(loadingContext.androidContext, ColorUsage.LOADING_STATE));
            networkImage.AD6(drawable, 2);
            ImageRounding rounding = ImageRounding.circle();
            rounding.setBorder(ColorResolver.resolve(super.componentContext.androidContext, ColorUsage.MEDIA_INNER_BORDER), DimensionUtil.dipToPixels(super.componentContext.androidContext, 1.0F));
            networkImage.ADD(rounding);
        } else {
            ComponentBuilderCBuilderShape1_0S0200000 simpleImage = UriImageComponent.create(c);
            image = simpleImage;
            simpleImage.ACe(imageUri);
            image.widthDip(64.0F);
            image.heightDip(64.0F);
            simpleImage.ACh(scope.getCallerContext());
            ComponentContext borderContext = super.componentContext;
            BorderBuilder border = Border.create(borderContext);
            Edge edge = Edge.ALL;
            border.borderColor(edge, ColorResolver.resolve(borderContext.androidContext, ColorUsage.MEDIA_INNER_BORDER));
            border.borderWidthDip(edge, 1.0F);
            // A 32 dip radius on a 64 dip square turns the border into a full circle, matching the
            // circular network image.
            border.radiusDip(32.0F);
            image.border(border.build());
            ComponentContext placeholderContext = super.componentContext;
            // Lazily builds the shared placeholder: an oval LOADING_STATE drawable with circle
            // rounding.
            if (placeholderImage == null) {
                GradientDrawable drawable = new GradientDrawable();
                // oval
                drawable.setShape(1);
                drawable.setColor(ColorResolver.resolve(placeholderContext.androidContext, ColorUsage.LOADING_STATE));
                ImageOptionsBuilder builder = ImageOptions.newBuilder();
                builder.setRounding(RoundingPresets.CIRCLE);
                builder.setPlaceholder(drawable);
                placeholderImage = builder.build();
            }
            simpleImage.ACj(placeholderImage);
        }
        // The image and the overlay become children of one column, and image now points to that
        // column, so the margins applied later affect the whole stack.
        if (imageOverlay != null) {
            ColumnBuilder overlayColumn = Column.create(super.componentContext);
            overlayColumn.childBuilder(image);
            image = overlayColumn;
            overlayColumn.child(imageOverlay);
        }
        ColumnBuilder actions;
        // The actions column exists only when at least one of the primary button, secondary button
        // or extraAction is set.
        if (primaryButton == null && secondaryButton == null && extraAction == null) {
            actions = null;
        } else {
            actions = Column.create(super.componentContext);
            actions.widthPercent(100.0F);
            actions.flexGrow(0.0F);
            actions.flexShrink(0.0F);
            RowBuilder buttonRow = Row.create(super.componentContext);
            // WRAP lets buttons move to a new line when they do not fit side by side.
            FlexWrap wrap = FlexWrap.WRAP;
            buttonRow.row.wrap = wrap;
            // These -4 dip margins cancel the 4 dip margin on each button, so the outer buttons
            // line up with the text edges.
            buttonRow.marginDip(Edge.HORIZONTAL, -4.0F);
            buttonRow.marginDip(Edge.BOTTOM, -4.0F);
            buttonRow.flexGrow(0.0F);
            buttonRow.flexShrink(0.0F);
            ButtonConfig primary = primaryButton;
            // The primary button is always ALWAYS_WHITE text on PRIMARY_BUTTON_BACKGROUND.
            buttonRow.child(primary == null ? null : createButton(super.componentContext, context, primary, ColorUsage.PRIMARY_BUTTON_BACKGROUND, ColorUsage.ALWAYS_WHITE));
            ButtonConfig secondary = secondaryButton;
            // The secondary button's background follows the content state, e.g.
            // BACKGROUND_HIGHLIGHT_FDS gives ALWAYS_WHITE behind PRIMARY_TEXT, and the other
            // states use a secondary button background.
            buttonRow.child(secondary == null ? null : createButton(super.componentContext, context, secondary, newContentState.buttonBackgroundUsageColor, ColorUsage.PRIMARY_TEXT));
            buttonRow.child(extraAction);
            actions.child(buttonRow.row);
        }
        // The text builder is validated before its build call below.
        BuilderValidator.validate(textBuilder);
        RowBuilder row = Row.create(c, "FDSFastInternalListCell");
        row.paddingPx(Edge.HORIZONTAL, ListSpacing.horizontalPaddingPx(SharedConstants.DEFAULT));
        row.backgroundColor(scope.getColor(ColorUsage.SURFACE_BACKGROUND));
        row.widthPercent(100.0F);
        // The row is full width, at least 44 dip tall, and its children align to the top.
        row.minHeightDip(44.0F);
        row.duplicateParentState(true);
        row.alignItems(Alignment2.FLEX_START);
        if (image == null) {
            image = null;
        } else {
            // 8 dip above and below the image and 12 dip between it and the text block.
            image.marginDip(Edge.VERTICAL, 8.0F);
            image.marginDip(Edge.END, 12.0F);
            image.flexGrow(0.0F);
            image.flexShrink(0.0F);
        }
        row.childBuilder(image);
        textBuilder.alignItems(Alignment2.CENTER);
        textBuilder.paddingDip(Edge.TOP, 12.0F);
        // With actions, the block's bottom padding drops from 12 to 8 dip, and the actions get an
        // 8 dip top margin.
        textBuilder.paddingDip(Edge.BOTTOM, actions == null ? 12.0F : 8.0F);
        textBuilder.flexGrow(1.0F);
        textBuilder.flexShrink(1.0F);
        Justify justify = Justify.CENTER;
        textBuilder.container.justifyContent(justify);
        if (actions == null) {
            actions = null;
        } else {
            actions.marginDip(Edge.TOP, 8.0F);
        }
        // Actions are added inside the text block, so they sit under the text and beside the image
        // rather than under the whole row.
        textBuilder.addChild(actions);
        textBuilder.addChild(null);
        row.child(textBuilder.build(scope.getCallerContext()));
        row.childBuilder(null);
        row.accessory(null);
        // The row background is set again from the content state after the surface color set
        // earlier; NO_NEW_CONTENT and BLUE_DOT resolve to the surface background, while the
        // highlight states resolve to the new-notification background.
        row.backgroundColor(ColorResolver.resolve(super.componentContext.androidContext, newContentState.backgroundUsageColor));
        // The whole row becomes one clickable driven by clickHandler, with a rectangle background
        // and no content description.
        wrapper.ACj(((StyledClickableBuilder) clickable.content(row).clickHandler(clickHandler).contentDescription(null).background(Backgrounds.create(super.componentContext).shape(ShapeType.RECTANGLE))).build());
        return wrapper;
    }

    @Override
    public final FdsComponent getSelf() {
        return this;
    }

    public ExperimentalFriendingListCell(ComponentContext componentContext) {
        super(componentContext);
    }
}
