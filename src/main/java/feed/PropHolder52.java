package feed;

import app.feed.Component;

/** Prop holder52, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop textRes). */
public class PropHolder52 extends Component {
}
