package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 64); required props: environment, props,
 * storyRenderContext.
 */
public class HorizontalScrollListComponent extends Component {
    public BridgeHolder componentRef;
}
