package feed;

import app.feed.Component;

/** Prop holder49, built by ComponentBuilderCBuilderShape2_0S0400000 (required props summaryImage and summaryText). */
public class PropHolder49 extends Component {
}
