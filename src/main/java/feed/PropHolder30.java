package feed;

import app.feed.Component;

/** Prop holder30, built by ComponentBuilderCBuilderShape2_0S0400000 (required props name, reaction and uri). */
public class PropHolder30 extends Component {
}
