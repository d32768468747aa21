/*
 * A Litho component that shows its text in accent-colored BODY3 style, followed by a " · "
 * separator, in a single column. makeShallowCopy returns this, so any copy shares the mutable text
 * field.
 */
package app.feed;

public final class BodyBlueTextAddOn extends Component3 {
    public String text;

    public BodyBlueTextAddOn(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final Component3 makeShallowCopy() {
        return this;
    }

    @Override
    public final ComponentUtils onCreateLayout(ComponentLayoutSpec componentLayoutSpec) {
        // Both null and empty text give a null layout, so the component renders nothing rather
        // than a lone separator.
        if (StringUtil.isEmpty(this.text)) {
            return null;
        }
        ContainerBuilder create = Column.create(this.context);
        TextComponentBuilder lithoLayoutBuilder = LayoutFactory.create(this.context).text(this.text).textStyle(TextStyle2.BODY3);
        TooltipStyleBuilder newBuilder = TooltipStyle.newBuilder();
        newBuilder.color = ColorUsage.ACCENT;
        lithoLayoutBuilder.tooltipStyle(newBuilder.build());
        // The styled text goes in before the separator, and the column keeps that order.
        create.addChild(lithoLayoutBuilder.build(BodyBlueTextCallerContext.CALLER_CONTEXT));
        create.addChild(LayoutFactory.create(this.context).text(" \u00b7 ").textStyle(TextStyle2.BODY3).build(BodyBlueTextCallerContext.CALLER_CONTEXT));
        return create;
    }

    @Override
    public final String getSimpleName() {
        return "BodyBlueTextAddOn";
    }
}
