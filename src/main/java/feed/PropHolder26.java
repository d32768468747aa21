package feed;

import app.feed.Component;

/** Prop holder26, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop message). */
public class PropHolder26 extends Component {
}
