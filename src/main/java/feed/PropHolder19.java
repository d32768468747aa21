package feed;

import app.feed.Component;

/** Prop holder19, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message and renderedMessage). */
public class PropHolder19 extends Component {
}
