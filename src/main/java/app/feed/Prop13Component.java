package app.feed;

/** Prop13 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop songModel). */
public class Prop13Component extends Component {
}
