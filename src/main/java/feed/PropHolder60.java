package feed;

import app.feed.Component;

/** Prop holder60, built by ComponentBuilderCBuilderShape2_0S0400000 (required props endMarginDip, startMarginDip and wrappedComponent). */
public class PropHolder60 extends Component {
}
