package app.feed;

/** Quick reply horizontal component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, quickReplies and renderedMessage). */
public class QuickReplyHorizontalComponent extends Component {
}
