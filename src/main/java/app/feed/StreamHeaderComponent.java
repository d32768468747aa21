package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 45); required props: environment,
 * storyProps.
 */
public class StreamHeaderComponent extends Component {
}
