package feed;

import app.feed.Component;

/** Prop holder17, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enableSeenState and renderedMessage). */
public class PropHolder17 extends Component {
}
