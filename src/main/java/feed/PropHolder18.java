package feed;

import app.feed.Component;

/** Prop holder18, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop message). */
public class PropHolder18 extends Component {
}
