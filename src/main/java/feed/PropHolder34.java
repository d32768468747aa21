package feed;

import app.feed.Component;

/** Prop holder34, built by ComponentBuilderCBuilderShape2_0S0400000 (required props colorStrategy, environment, message and params). */
public class PropHolder34 extends Component {
}
