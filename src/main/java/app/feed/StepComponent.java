package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 51); required props: environment,
 * storyProps.
 */
public class StepComponent extends Component {
}
