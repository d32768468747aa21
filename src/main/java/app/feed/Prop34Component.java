package app.feed;

/** Prop34 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props template and templateContext). */
public class Prop34Component extends Component {
}
