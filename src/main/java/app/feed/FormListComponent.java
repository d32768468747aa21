package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 74); required props: environment,
 * storyProps.
 */
public class FormListComponent extends Component {
}
