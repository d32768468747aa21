package app.feed;

/** Prop42 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop maxMessageSize). */
public class Prop42Component extends Component {
}
