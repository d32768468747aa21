package app.feed;

/** One pill of a NavContainerBuilder row: its label, its tap, and its look (null: the regular one). */
public final class NavItemBuilder {
    public final ComponentContext2 context;
    public ComponentEvent onClick;
    public String label;
    public VariantConfig buttonConfig;

    public NavItemBuilder(ComponentContext2 context) {
        this.context = context;
    }

    public NavItemBuilder setOnClick(ComponentEvent onClick) {
        this.onClick = onClick;
        return this;
    }

    public NavItemBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public NavItemBuilder setButtonConfig(VariantConfig config) {
        this.buttonConfig = config;
        return this;
    }

    /** The pill: its label on a rounded background in the variant's colours; a tap runs onClick. */
    public Component build() {
        PillButtonVariant variant = buttonConfig != null && buttonConfig.settings != null ? buttonConfig.settings : PillButtonVariant.REGULAR;
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(ButtonStyleRegistry.instance.backgroundColor(variant));
        background.setCornerRadius(context.resourceResolver.dipsToPixels(18f));
        TextComponentBuilder text = new TextComponentBuilder();
        text.text = label;
        text.textColor = ButtonStyleRegistry.instance.textColor(variant);
        text.background = background;
        int padding = context.resourceResolver.dipsToPixels(12f);
        text.paddingPx = new int[] {padding, padding / 2, padding, padding / 2};
        text.clickEvent = onClick;
        return text;
    }
}
