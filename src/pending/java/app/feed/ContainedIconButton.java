/*
 * Builds a circular button wrapping a contained icon, an icon drawn on a colored container, using
 * sizes from iconSpec and colors from colors. The content description setters store text that
 * resolveLayout hands to the button container for accessibility, and the button gets a default
 * pressed effect and the Button accessibility role.
 */
package app.feed;

public final class ContainedIconButton extends BaseComponent {
    public CharSequence contentDescription;
    public IconName iconAsset;
    public ContainedIconSpec iconSpec;
    public ComponentEvent testId;
    /**
     * Preset, so only iconAsset and iconSpec must be supplied before resolving.
     */
    public ContainedIconColors colors = ContainedIconDefaults.DEFAULT;
    public IconStyle iconStyle = IconStyle.FILLED;

    @Override
    public final BaseComponent setContentDescriptionResource(int i) {
        this.contentDescription = super.resources.getText(i);
        return this;
    }

    @Override
    public final BaseComponent setFormattedContentDescription(int i, Object[] formatArgs) {
        this.contentDescription = super.resources.getFormattedText(i, formatArgs);
        return this;
    }

    @Override
    public final BaseComponent setContentDescription(CharSequence charSequence) {
        this.contentDescription = charSequence;
        return this;
    }

    @Override
    public final BaseComponent chainSelf() {
        return this;
    }

    @Override
    public final ComponentUtils2 resolveLayout(LayoutResolveContext resolveContext) {
        IconName iconName = this.iconAsset;
        Constants.checkNotNull(iconName);
        ContainedIconSpec spec = this.iconSpec;
        Constants.checkNotNull(spec);
        ContainedIconColors iconColors = this.colors;
        Constants.checkNotNull(iconColors);
        ComponentContext2 componentContext = super.context;
        ContainedIconBuilder iconBuilder = new ContainedIconBuilder(componentContext).icon(iconName).iconStyle(this.iconStyle);
        iconBuilder.iconSize = spec.iconSize;
        // The spec supplies both the icon size and the container size in dips.
        iconBuilder.containerSize = spec.containerSizeDip;
        // Raw icon and container colors are wrapped as ColorUsage values for the builder.
        iconBuilder.iconColor = new ColorUsage(iconColors.getIconColor());
        iconBuilder.containerColor = new ColorUsage(iconColors.getContainerColor());
        iconBuilder.setKey("FDSInternalContainedIconButton");
        ComponentUtils2 iconNode = iconBuilder.resolve(resolveContext);
        LayoutNode emptyNode = null;
        if (iconNode == null) {
            iconNode = null;
        }
        // When the icon resolves to null, the button gets null content. The pressed effect is
        // built from default design tokens.
        EnabledComponent button = (EnabledComponent) ButtonFactory.create(super.context).content(iconNode != null ? iconNode.getNode() : emptyNode).testKey(this.testId).contentDescription(this.contentDescription).pressedEffect(DesignTokens.builder().build());
        button.background(Background.create(super.context).shape(ShapeType2.CIRCULAR));
        button.accessibilityRole("android.widget.Button");
        return button.build();
    }

    public ContainedIconButton(ComponentContext2 componentContext) {
        super(componentContext);
    }

    @Override
    public final void enable() {
        setEnabled(true);
    }

    @Override
    public final String getComponentName() {
        return "FDSInternalContainedIconButton";
    }
}
