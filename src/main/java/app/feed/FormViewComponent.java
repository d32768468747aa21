package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 73); required props: environment,
 * storyProps.
 */
public class FormViewComponent extends Component {
}
