package app.feed;

/** Prop64 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop fragmentModel). */
public class Prop64Component extends Component {
}
