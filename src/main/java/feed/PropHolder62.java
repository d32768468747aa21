package feed;

import app.feed.Component;

/** Prop holder62, built by ComponentBuilderCBuilderShape2_0S0400000 (required props listener and ntFragment). */
public class PropHolder62 extends Component {
}
