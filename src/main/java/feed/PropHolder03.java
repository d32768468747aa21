package feed;

import app.feed.Component;

/** Prop holder03, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop rating). */
public class PropHolder03 extends Component {
}
