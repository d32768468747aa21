package feed;

import app.feed.Component;

/** Prop holder22, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment and snippet). */
public class PropHolder22 extends Component {
}
