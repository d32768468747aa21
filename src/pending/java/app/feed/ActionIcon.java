/*
 * Pairs component content with a size for an action icon, built either from an icon builder or
 * from an action model.
 */
package app.feed;

public final class ActionIcon {
    public final ComponentContent content;
    public final float size;

    public ActionIcon(ContentBuilder contentBuilder, float f, ComponentContent componentContent) {
        Preconditions6.checkNotNull(contentBuilder);
        this.content = componentContent;
        this.size = f;
    }

    public ActionIcon(ComponentContent componentContent) {
        this.content = componentContent;
        // Default size used by the content-only constructor and therefore by both factory methods.
        this.size = 33.333336f;
    }

    public static ActionIcon createSmallFilledIcon(IconBuilder iconBuilder) {
        IconBuilder builder = new IconBuilderHolder(iconBuilder).builder;
        builder.setColor(ColorUsage.PRIMARY_ICON);
        builder.setIconStyle(IconStyle.FILLED);
        IconSize iconSize = IconSize.SMALL;
        builder.setSize(iconSize);
        // Shift up by half the icon size to center it vertically.
        builder.setEdgeOffset(Edge.VERTICAL, -iconSize.getSizeDips() >> 1);
        return new ActionIcon(builder);
    }

    public static ActionIcon fromModel(ActionModelSource actionModelSource) {
        ActionHolder actionHolder;
        // A null model yields an icon with null content rather than a null icon.
        if (actionModelSource == null) {
            actionHolder = null;
        } else {
            actionHolder = new ActionHolder(actionModelSource);
        }
        return new ActionIcon(actionHolder != null ? actionHolder.action : null);
    }
}
