package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 50); required props: environment,
 * storyProps.
 */
public class PreviewComponent extends Component {
}
