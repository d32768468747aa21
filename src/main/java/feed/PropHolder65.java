package feed;

import app.feed.Component;

/** Prop holder65, built by ComponentBuilderCBuilderShape2_0S0400000 (required props color and corners). */
public class PropHolder65 extends Component {
}
