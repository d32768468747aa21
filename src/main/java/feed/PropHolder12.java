package feed;

import app.feed.ComponentEvent;
import app.feed.Component;

/** Prop holder12, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop type). */
public class PropHolder12 extends Component {
    public ComponentEvent eventHandler;
}
