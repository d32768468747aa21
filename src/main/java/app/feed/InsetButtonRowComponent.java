package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 63); required props: environment,
 * storyProps.
 */
public class InsetButtonRowComponent extends Component {
}
