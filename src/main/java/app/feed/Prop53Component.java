package app.feed;

/** Prop53 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props additionalActionHandler, onDismissRunnable, quickPromotionDefinition and quickPromotionViewHelper). */
public class Prop53Component extends Component {
}
