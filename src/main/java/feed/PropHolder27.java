package feed;

import app.feed.Component;

/** Prop holder27, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop reactions). */
public class PropHolder27 extends Component {
}
