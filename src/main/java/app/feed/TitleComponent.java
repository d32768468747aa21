package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 36); required props: environment,
 * storyProps.
 */
public class TitleComponent extends Component {
}
