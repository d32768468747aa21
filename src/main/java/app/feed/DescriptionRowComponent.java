package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 39); required props: environment,
 * storyProps.
 */
public class DescriptionRowComponent extends Component {
}
