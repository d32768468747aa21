package app.feed;

/** Prop40 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop props). */
public class Prop40Component extends Component {
}
