package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 48); required props: environment,
 * storyProps.
 */
public class StarComponent extends Component {
}
