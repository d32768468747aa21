package feed;

import app.feed.Component;

/** Prop holder07, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop items). */
public class PropHolder07 extends Component {
}
