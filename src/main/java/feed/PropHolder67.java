package feed;

import app.feed.Component;

/** Prop holder67, built by ComponentBuilderCBuilderShape2_0S0400000 (required props color, outline and widthProp). */
public class PropHolder67 extends Component {
}
