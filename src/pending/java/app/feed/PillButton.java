/*
 * Lays out a pill-shaped button as one centered row of up to three children: a leading icon, a
 * single-line label and a trailing badge pinned over the top end corner. The variant in style
 * supplies the background color and a shared icon and text color. widthMode decides, through
 * alignSelf and flexGrow, whether the pill stretches. Every content description setter also keeps
 * the text in the text field, which resolveLayout prefers over label when describing the button
 * for accessibility.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;

/**
 * FDS pill button with an optional leading icon, a label and an optional trailing badge.
 * The pill is 36dp tall and fully rounded (18dp radius).
 */
public abstract class PillButton extends BaseComponent {

    public ComponentEvent testId;
    /**
     * Optional; its icon and spacing become the first child.
     */
    public LeadingSpec leadingIcon;
    public String label;
    /**
     * Accessibility text; when null, label is used instead.
     */
    public CharSequence text;
    public TrailingSpec trailingIcon;
    public PillButtonVariant style = PillButtonVariant.REGULAR;
    /**
     * Supplies the row's alignSelf and flexGrow.
     */
    public PillWidthMode widthMode = PillWidthMode.CONSTRAINED;

    public PillButton(ComponentContext2 componentContext) {
        super(componentContext);
    }

    @Override
    public final BaseComponent setContentDescriptionResource(int i) {
        CharSequence description = super.resources.getText(i);
        this.text = description;
        super.setContentDescription(description);
        return this;
    }

    @Override
    public final BaseComponent setFormattedContentDescription(int i, Object[] formatArgs) {
        CharSequence description = super.resources.getFormattedText(i, formatArgs);
        this.text = description;
        super.setContentDescription(description);
        return this;
    }

    @Override
    public final BaseComponent setContentDescription(CharSequence charSequence) {
        this.text = charSequence;
        super.setContentDescription(charSequence);
        return this;
    }

    @Override
    public final ComponentUtils2 resolveLayout(LayoutResolveContext resolveContext) {
        ComponentContext2 componentContext = super.context;
        ButtonContainer buttonContainer = ButtonFactory.create(componentContext);
        ColumnBuilder column = RowComponent.create(componentContext, "FDSInternalPillButton");
        column.alignContent(Alignment2.FLEX_START);
        column.alignItems(Alignment2.CENTER);
        column.alignSelf(widthMode.alignSelf);
        column.justifyContent(JustifyContent.CENTER);
        LeadingSpec leadingSpec = this.leadingIcon;
        PillButtonVariant pillButtonVariant = this.style;
        String str = this.label;
        ComponentContent leadingContent;
        ComponentUtils2 leadingNode;
        if (leadingSpec != null && (leadingContent = leadingSpec.icon) != null) {
            // The leading icon only keeps its spacing when a label follows it.
            leadingContent.setInsetDp(Edge.START, str != null ? leadingSpec.spacing : 0.0f);
            // Tinted icons take the variant's icon and text color so they match the label; other
            // content resolves as given.
            if (leadingContent instanceof TintedIconComponent) {
                TintedIconComponent tintedIcon = (TintedIconComponent) leadingContent;
                tintedIcon.tint(pillButtonVariant.iconTextColor);
                leadingNode = tintedIcon.resolve(resolveContext);
            } else {
                leadingNode = leadingContent.resolve(resolveContext);
            }
        } else {
            leadingNode = null;
        }
        column.child(leadingNode);
        String str2 = this.label;
        ComponentUtils2 trailingNode = null;
        ComponentUtils2 labelNode;
        if (str2 == null) {
            labelNode = null;
        } else {
            // The label is fixed to BUTTON2, shown on one line and colored like the icon. Its 6dp
            // side margins add to the row's 6dp padding.
            TextBuilder textBuilder = LayoutComponent.create(super.context).text(str2).textStyle(TextStyle2.BUTTON2);
            TooltipStyleBuilder styleBuilder = TooltipStyle.builder();
            styleBuilder.maxLines = 1;
            styleBuilder.textColor = resolveContext.resolveColor(this.style.iconTextColor);
            textBuilder.textOptions(styleBuilder.build());
            textBuilder.marginDip(Edge.HORIZONTAL, 6.0f);
            labelNode = textBuilder.resolve(resolveContext);
        }
        column.child(labelNode);
        TrailingSpec trailingSpec = this.trailingIcon;
        ComponentUtils2 badgeNode = null;
        if (trailingSpec != null) {
            ComponentContent trailingContent = trailingSpec.icon;
            if (trailingContent != null) {
                trailingNode = trailingContent.resolve(resolveContext);
            }
        }
        if (trailingNode != null) {
            // The trailing badge is pinned to the top end corner of the pill.
            trailingNode.setPositionType(PositionType.ABSOLUTE);
            trailingNode.setPositionDip(Edge.TOP, 0.0f);
            trailingNode.setPositionDip(Edge.END, 1.5f);
            badgeNode = trailingNode;
        }
        column.child(badgeNode);
        DimensionConverter dimensionConverter = super.resources;
        PillButtonVariant pillButtonVariant2 = this.style;
        GradientDrawable drawable = new BackgroundGradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; the corner radius rounds it into a pill.
        drawable.setShape(0);
        drawable.setCornerRadius(dimensionConverter.dipsToPixels(18.0f));
        drawable.setColor(resolveContext.resolveColor(pillButtonVariant2.backgroundColor));
        column.background(drawable);
        column.paddingDip(Edge.HORIZONTAL, 6.0f);
        column.heightDip(36.0f);
        column.minHeightDip(36.0f);
        // At the 36dp minimum width with an 18dp radius, an icon-only pill is drawn as a circle.
        column.minWidthDip(36.0f);
        // A flexShrink of 0 keeps the pill from being squeezed below its content width by its
        // siblings.
        column.flexShrink(0.0f);
        column.flexGrow(widthMode.flexGrow);
        ButtonContainer container = buttonContainer.child(column).testKey(this.testId);
        CharSequence description = this.text;
        // Accessibility text is text when set, otherwise the label, which may itself be null.
        EnabledComponent button = (EnabledComponent) container.contentDescription(description == null ? this.label : description).pressedEffect(DesignTokens.builder().build());
        button.accessibilityRole("android.widget.Button");
        return button.build();
    }

    @Override
    public final String getComponentName() {
        return "FDSInternalPillButton";
    }

    public final void updateText(CharSequence charSequence) {
        // Same effect as setContentDescription, but without returning the component.
        this.text = charSequence;
        super.setContentDescription(charSequence);
    }
}
