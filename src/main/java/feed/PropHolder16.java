package feed;

import app.feed.Component;

/** Prop holder16, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enableSeenState, message, messageSender and renderedMessage). */
public class PropHolder16 extends Component {
}
