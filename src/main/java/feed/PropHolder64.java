package feed;

import app.feed.Component;

/** Prop holder64, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop corners). */
public class PropHolder64 extends Component {
}
