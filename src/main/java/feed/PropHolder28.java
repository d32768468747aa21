package feed;

import app.feed.Component;

/** Prop holder28, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop reactions). */
public class PropHolder28 extends Component {
}
