package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 43); required props: environment,
 * storyProps.
 */
public class StreamManagerComponent extends Component {
}
