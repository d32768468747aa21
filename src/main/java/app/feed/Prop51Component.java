package app.feed;

/** Prop51 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop actors). */
public class Prop51Component extends Component {
}
