package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 65); required props: props,
 * storyRenderContext.
 */
public class ListDelegateComponent extends Component {
}
