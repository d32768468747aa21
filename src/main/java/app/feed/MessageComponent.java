package app.feed;

/** Message component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop colors). */
public class MessageComponent extends Component {
}
