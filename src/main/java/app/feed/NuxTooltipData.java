package app.feed;

/**
 * What a server-driven NUX tooltip shows (TooltipBuilder): its NUX id, its text, an optional title
 * and where it is anchored.
 */
public final class NuxTooltipData {
    public final String nuxId;
    public final String description;
    public final String title;
    public final AnchorViewResolver anchorViewResolver;

    public NuxTooltipData(TooltipBuilder builder) {
        this.nuxId = builder.nuxId;
        this.description = builder.tooltipDesc;
        this.title = builder.subtitle;
        this.anchorViewResolver = builder.anchorResolver;
    }
}
