package app.feed;

/** Quick reply vertical component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment and quickReplies). */
public class QuickReplyVerticalComponent extends Component {
}
