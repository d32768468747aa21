package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 5); required props: environment,
 * storyProps.
 */
public class ToolbarComponent extends Component {
}
