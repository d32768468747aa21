/*
 * Builds a circular icon button whose pressed-state area can be larger than the icon itself. style
 * supplies the default icon size and pressed-state size, and sizeSpec can override either.
 * resolveLayout sizes the icon as a square of the pressed-state size and subtracts half the size
 * difference from each of the four stored insets. Insets arrive through applyInsetPx, either
 * directly or through the dip, resource and setInset variants. measureBaseline computes the
 * baseline from the style's icon size and a text measurement.
 */
package app.feed;

public abstract class IconButton extends BaseComponent {
    /**
     * Per-side insets in pixels, set by applyInsetPx; resolveLayout subtracts the pressed-state
     * padding from each.
     */
    public int bottomInset;
    public int endInset;
    public IconName iconAsset;
    /**
     * Optional overrides for the icon size and pressed-state size; DEFAULT unless replaced.
     */
    public IconSpec sizeSpec = IconSpec.DEFAULT;
    public int startInset;
    public IconButtonStyle style;
    /**
     * Optional; when null, the icon is given a tint color of 0.
     */
    public ColorUsage tint;
    public int topInset;
    public ComponentEvent testId;
    public CharSequence contentDescription;
    public IconStyle variant;
    public IconButton(ComponentContext2 componentContext2) {

        super(componentContext2);

    }

    @Override
    public final BaseComponent setContentDescriptionResource(int i) {
        this.contentDescription = super.resources.getText(i);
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
        // Insets the icon applies itself; any other edge goes to the base component.
        switch (edge.ordinal()) {
            case 1:
                this.topInset = i;
                return this;
            case 3:
                this.bottomInset = i;
                return this;
            case 4:
                this.startInset = i;
                return this;
            case 5:
                this.endInset = i;
                return this;
            // Ordinal 6 breaks out of the switch to set only start and end. Ordinal 8 sets top and
            // bottom, then breaks out to set start and end too, covering all four sides.
            case 6:
                break;
            case 7:
                this.topInset = i;
                this.bottomInset = i;
                return this;
            case 8:
                this.topInset = i;
                this.bottomInset = i;
                break;
            default:
                super.applyInsetPx(edge, i);
                return this;
        }
        this.startInset = i;
        this.endInset = i;
        return this;
    }

    @Override
    public final BaseComponent applyInsetResource(Edge edge, int i) {
        applyInsetPx(edge, super.resources.getDimensionPixelSize(i));
        return this;
    }

    @Override
    public final BaseComponent setContentDescription(CharSequence charSequence) {
        this.contentDescription = charSequence;
        return this;
    }

    @Override
    public final ComponentUtils2 resolveLayout(LayoutResolveContext resolveContext) {
        Constants.checkNotNull(this.iconAsset);
        Constants.checkNotNull(this.variant);
        IconButtonStyle buttonStyle = this.style;
        Constants.checkNotNull(buttonStyle);
        IconSpec spec = this.sizeSpec;
        IconSize iconSize = spec.iconSizeOverride;
        // An override in sizeSpec wins over the style's icon size; the pressed-state size below
        // follows the same rule.
        if (iconSize == null) {
            iconSize = buttonStyle.iconSize;
        }
        Number number = spec.pressedStateSizeOverride;
        float pressedStateSize = number == null ? buttonStyle.pressedStateSize : number.floatValue();
        // Shrinks the insets so the pressed state area stays centered on the icon.
        int pressedInset = super.resources.dipsToPixels((pressedStateSize - IconSizeConverter.toDip(iconSize)) / 2.0f);
        ComponentContext2 componentContext = super.context;
        ButtonContainer buttonContainer = ButtonFactory.create(componentContext);
        IconBuilder2 iconBuilder = Icon.create(componentContext).icon(this.iconAsset).iconStyle(this.variant).size(iconSize);
        ColorUsage tintColor = this.tint;
        BaseComponent iconComponent = iconBuilder.tintColor(tintColor == null ? 0 : resolveContext.resolveColor(tintColor));
        // Example: a 24dp icon with a 40dp pressed state gives (40 - 24) / 2 = 8dp of pressed
        // inset, or 16px at density 2. A stored topInset of 0 then becomes -16px, and the 40dp
        // square reaches 8dp past the icon on each side.
        iconComponent.widthDip(pressedStateSize);
        iconComponent.heightDip(pressedStateSize);
        iconComponent.applyInsetPx(Edge.TOP, this.topInset - pressedInset);
        iconComponent.applyInsetPx(Edge.BOTTOM, this.bottomInset - pressedInset);
        iconComponent.applyInsetPx(Edge.START, this.startInset - pressedInset);
        iconComponent.applyInsetPx(Edge.END, this.endInset - pressedInset);
        EnabledComponent button = (EnabledComponent) buttonContainer.child(iconComponent.resolve(resolveContext)).testKey(this.testId).contentDescription(this.contentDescription).background(Background.create(super.context).shape(ShapeType2.CIRCULAR));
        button.accessibilityRole("android.widget.Button");
        return button.build();
    }

    public BaseComponent setStyle(IconButtonStyle buttonStyle) {
        // Returns this for chaining, unlike setVariant and setTint.
        this.style = (IconButtonStyle) checkProp(buttonStyle);
        return this;
    }

    public final void setVariant(IconStyle iconStyle) {
        this.variant = (IconStyle) checkProp(iconStyle);
    }

    public final void setTint(ColorUsage tintColor) {
        this.tint = (ColorUsage) checkProp(tintColor);
    }

    @Override
    public final int measureBaseline(LayoutResolveContext resolveContext) {
        int measureTextWidth = TextMeasurer2.measureTextWidth(super.context, LayoutUtils2.resolveTextStyle(resolveContext.getHierarchyLevel(), TextStyleMapping.DEFAULT));
        DimensionConverter dimensionConverter = super.resources;
        IconButtonStyle buttonStyle = this.style;
        Constants.checkNotNull(buttonStyle);
        // Half the style's icon size in pixels plus half the measured text value, rounded. For
        // example, a 24dp icon at density 2 gives 24px, and a measurement of 31 adds round(15.5) =
        // 16, for 40. It reads style.iconSize, not the override in sizeSpec.
        return dimensionConverter.dipsToPixels(IconSizeConverter.toDip(buttonStyle.iconSize) / 2.0f) + Math.round(measureTextWidth / 2.0f);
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
        return "FDSInternalIconButton";
    }
}
