package app.feed;

/** Prop63 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props id and title). */
public class Prop63Component extends Component {
}
