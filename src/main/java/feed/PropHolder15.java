package feed;

import app.feed.Component;

/** Prop holder15, built by ComponentBuilderCBuilderShape2_0S0400000 (required props delegate, listener, message and params). */
public class PropHolder15 extends Component {
}
