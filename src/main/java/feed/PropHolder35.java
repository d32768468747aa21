package feed;

import app.feed.Component;

/** Prop holder35, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop reaction). */
public class PropHolder35 extends Component {
}
