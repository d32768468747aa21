package app.feed;

/** Guided action component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props actionButtonText and clickListener). */
public class GuidedActionComponent extends Component {
}
