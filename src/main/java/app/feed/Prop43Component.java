package app.feed;

/** Prop43 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop paymentsError). */
public class Prop43Component extends Component {
}
