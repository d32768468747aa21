package app.feed;

/** Prop59 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop question). */
public class Prop59Component extends Component {
}
