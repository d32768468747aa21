package feed;

import app.feed.Component;

/** Prop holder50, built by ComponentBuilderCBuilderShape2_0S0400000 (required props searchEditTextController and textChangedEventHandler). */
public class PropHolder50 extends Component {
}
