package feed;

import app.feed.Component;

/** Prop holder23, built by ComponentBuilderCBuilderShape2_0S0400000 (required props cta and environment). */
public class PropHolder23 extends Component {
}
