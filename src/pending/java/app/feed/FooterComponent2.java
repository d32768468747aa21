/*
 * Builds a footer: a centred container with horizontal padding from the spacing tokens, holding
 * the rendered content if there is any. setContent turns a ButtonSpec2 into that content through
 * ContentBuilder and ContentFactory.
 */
package app.feed;

public abstract class FooterComponent2 extends BaseComponent {
    public ContentBuilder content;

    @Override
    public final String getName() {
        return "FDSFooter";
    }

    @Override
    public final ComponentUtils2 buildView(LayoutResolveContext resolveContext) {
        ContainerBuilder container = ContainerFactory.create(this.context, "FDSFooter");
        container.alignItems(Alignment2.CENTER);
        Edge edge;
        // With content, the footer is padded 20 on both top and bottom. Without content, it is
        // padded only on top.
        if (this.content == null) {
            edge = Edge.TOP;
        } else {
            edge = Edge.VERTICAL;
        }
        container.setPadding(edge, 20.0f);
        container.setPadding(Edge.HORIZONTAL, SpacingTokens.getValue(Constants.HORIZONTAL_SPACING));
        // contentLayout stays null when content is unset, and it is added as a child either way.
        ComponentUtils2 contentLayout = null;
        if (this.content != null) {
            contentLayout = this.content.render(resolveContext);
        }
        container.addChild(contentLayout);
        container.addChild(null);
        return container;
    }

    @Override
    public final BaseComponent setSpacing(Edge edge, float f) {
        super.setSpacing(edge, f);
        return this;
    }

    public final void setContent(ButtonSpec2 buttonSpec2) {
        // A null spec leaves any existing content in place rather than clearing it.
        if (buttonSpec2 != null) {
            ContentBuilder contentBuilder = new ContentBuilder(this.context);
            contentBuilder.setSpec(buttonSpec2);
            contentBuilder.data = new ContentDataFactory(buttonSpec2).data;
            this.content = new ContentFactory(contentBuilder).result;
        }
    }

    public FooterComponent2(ComponentContext2 componentContext2) {
        super(componentContext2);
    }
}
