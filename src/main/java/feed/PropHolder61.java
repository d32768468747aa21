package feed;

import app.feed.Component;

/** Prop holder61, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop binder). */
public class PropHolder61 extends Component {
}
