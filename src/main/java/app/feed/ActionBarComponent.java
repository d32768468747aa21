package app.feed;

/** Action bar component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props divider and spacing). */
public class ActionBarComponent extends Component {
}
