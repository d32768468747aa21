package feed;

import app.feed.Component;

/** Prop holder06, built by ComponentBuilderCBuilderShape2_0S0400000 (required props date and type). */
public class PropHolder06 extends Component {
}
