package feed;

import app.feed.Component;

/** Prop holder51, built by ComponentBuilderCBuilderShape2_0S0400000 (required props schoolModel and schoolSelectedHandler). */
public class PropHolder51 extends Component {
}
