package app.feed;

/** Prop52 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props interstitialTrigger, nuxId, onDismissRunnable and quickPromotionDefinition). */
public class Prop52Component extends Component {
}
