package feed;

import app.feed.Component;

/** Prop holder13, built by ComponentBuilderCBuilderShape2_0S0400000 (required props drawable, params and textRes). */
public class PropHolder13 extends Component {
}
