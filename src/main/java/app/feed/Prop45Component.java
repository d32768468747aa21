package app.feed;

/** Prop45 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop altPayPaymentMethod). */
public class Prop45Component extends Component {
}
