/*
 * Builds a text-only, link-styled button whose label sits in a clickable row inside a button
 * container. Setters store the label, accessibility text, line layout, text style and top and
 * bottom insets in fields. resolveLayout reads those fields to build the row, its padding and
 * margins, and a rounded background chosen for light or dark mode. The label's typography follows
 * the hierarchy level of the resolve context, mapped by toTypographyStyle, which measureBaseline
 * also uses.
 */
package app.feed;

public abstract class ActionTextButton extends BaseComponent {
    /**
     * In pixels; like topInset, it is filled by applyInsetPx and becomes the base of the bottom
     * margin in resolveLayout.
     */
    public int bottomInset;

    public ActionTextStyle textStyle = ActionTextStyle.DEFAULT;
    public int topInset;
    /**
     * Handed to the button container as its test key.
     */
    public ComponentEvent testId;
    /**
     * Its maxLines caps how many lines the label may take.
     */
    public ActionTextLayout lineLayout = ActionTextLayout.TWO_LINES;
    /**
     * Accessibility text for the container; the visible text is label.
     */
    public String text;
    /**
     * Visible text; it must be set, for example through setLabelResource, before resolveLayout
     * runs, or the not-null check there fails.
     */
    public String label;

    public ActionTextButton(ComponentContext2 componentContext2) {

        super(componentContext2);
    }

    @Override
    public final BaseComponent setContentDescriptionResource(int i) {
        this.text = (String) checkProp(super.resources.getText(i));
        return this;
    }

    @Override
    public final BaseComponent setFormattedContentDescription(int i, Object... formatArgs) {
        this.text = (String) checkProp(super.resources.getText(i));
        return this;
    }

    @Override
    public final BaseComponent applyInsetDp(Edge edge, float f) {
        applyInsetPx(edge, super.resources.dipsToPixels(f));
        return this;
    }

    @Override
    public final BaseComponent applyInsetPx(Edge edge, int i) {
        // A null edge is passed to the base component unchanged.
        if (edge == null) {
            super.applyInsetPx(null, i);
            return this;
        }
        // Vertical insets are kept here; horizontal ones go to the base component.
        switch (edge.ordinal()) {
            case 1:
                this.topInset = i;
                return this;
            case 3:
                this.bottomInset = i;
                return this;
            case 7:
                this.topInset = i;
                this.bottomInset = i;
                return this;
            // Ordinal 8 stores both vertical insets and also forwards the same value to LEFT and
            // RIGHT on the base, so one call sets four sides.
            case 8:
                this.topInset = i;
                this.bottomInset = i;
                super.applyInsetPx(Edge.LEFT, i);
                super.applyInsetPx(Edge.RIGHT, i);
                return this;
            default:
                super.applyInsetPx(edge, i);
                return this;
        }
    }

    @Override
    public final BaseComponent applyInsetResource(Edge edge, int i) {
        applyInsetPx(edge, super.resources.getDimensionPixelSize(i));
        return this;
    }

    @Override
    public final ComponentUtils2 resolveLayout(LayoutResolveContext resolveContext) {
        ComponentContext2 componentContext = super.context;
        ButtonContainer buttonContainer = ButtonFactory.create(componentContext);
        ColumnBuilder column = RowComponent.create(componentContext, "FDSInternalActionTextButton");
        TextBuilder textBuilder = LayoutComponent.create(super.context);
        String labelText = this.label;
        Preconditions6.checkNotNull(labelText);
        TextBuilder labelBuilder = textBuilder.text(labelText).textStyle(toTypographyStyle(resolveContext.getHierarchyLevel()));
        TooltipStyleBuilder styleBuilder = TooltipStyle.builder();
        styleBuilder.maxLines = this.lineLayout.maxLines;
        ColorUsage colorUsage = this.textStyle.color;
        // A text style without its own color falls back to BLUE_LINK.
        styleBuilder.colorUsage = colorUsage == null ? ColorUsage.BLUE_LINK : colorUsage;
        styleBuilder.linkStyle = true;
        labelBuilder.textOptions(styleBuilder.build());
        column.child(labelBuilder.resolve(resolveContext));
        column.alignContent(Alignment2.FLEX_START);
        column.alignItems(Alignment2.CENTER);
        column.justifyContent(JustifyContent.CENTER);
        column.accessibilityRole("android.widget.Button");
        column.flexBasisDip(0.0f);
        column.clickable(true);
        // The 8dp horizontal padding is cancelled by the -8dp horizontal margin below, so the
        // padded touch area grows without moving the label sideways.
        column.paddingDip(Edge.HORIZONTAL, 8.0f);
        column.paddingDip(Edge.VERTICAL, 10.0f);
        column.marginDip(Edge.HORIZONTAL, -8.0f);
        // The vertical padding is taken back out of the margins so the text keeps its place.
        column.marginPx(Edge.TOP, this.topInset - super.resources.dipsToPixels(10.0f));
        // Works like the top margin: if 10dp is 20px, a bottomInset of 0 gives a -20px margin and
        // a bottomInset of 24 gives 4px.
        column.marginPx(Edge.BOTTOM, this.bottomInset - super.resources.dipsToPixels(10.0f));
        // Touch expansion widens the hit area past the visible bounds, by 4dp vertically and 8dp
        // horizontally.
        column.touchExpansionDip(Edge.VERTICAL, 4.0f);
        column.touchExpansionDip(Edge.HORIZONTAL, 8.0f);
        ButtonContainer container = buttonContainer.child(column).testKey(this.testId).contentDescription(this.text);
        ShapeBuilder2 shape = Background.create(super.context).shape(ShapeType2.RECTANGLE);
        ColorResolver3 colorResolver = resolveContext.colorResolver;
        // The background's color mode follows whether the resolver's palette counts as dark.
        shape.colorMode(ColorResolver3.DEFAULT.isDarkMode(colorResolver.palette) ? ColorMode.DARK_MODE : ColorMode.LIGHT_MODE);
        shape.cornerRadius(6);
        return ((EnabledComponent) container.background(shape)).build();
    }

    public final void setLabelResource(int i) {
        // The resource text is cast to String before being stored as the label.
        this.label = (String) checkProp(super.resources.getText(i));
    }

    @Override
    public final int measureBaseline(LayoutResolveContext resolveContext) {
        return TextMeasurer2.measureTextWidth(super.context, toTypographyStyle(resolveContext.getHierarchyLevel()));
    }

    @Override
    public final ComponentContent setInsetDp(Edge edge, float f) {
        applyInsetDp(edge, f);
        return this;
    }

    @Override
    public final ComponentContent setInsetPx(Edge edge, int i) {
        applyInsetPx(edge, i);
        return this;
    }

    @Override
    public final String getComponentName() {
        return "FDSInternalActionTextButton";
    }

    /**
     * Maps hierarchy level ordinals 0 to 3 onto BODY1 to BODY4. Any other level throws
     * IllegalArgumentException, which then also fails resolveLayout and measureBaseline.
     */
    public static TextStyle2 toTypographyStyle(TextLevel hierarchyLevel) {
        switch (hierarchyLevel.ordinal()) {
            case 0:
                return TextStyle2.BODY1;
            case 1:
                return TextStyle2.BODY2;
            case 2:
                return TextStyle2.BODY3;
            case 3:
                return TextStyle2.BODY4;
            default:
                throw new IllegalArgumentException("Unknown hierarchyLevel: " + hierarchyLevel);
        }
    }
}
