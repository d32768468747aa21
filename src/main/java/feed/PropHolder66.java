package feed;

import app.feed.Component;

/** Prop holder66, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop corners). */
public class PropHolder66 extends Component {
}
