package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 62); required props: environment,
 * storyProps.
 */
public class MainActionComponent extends Component {
}
