package app.feed;

/** Flag holder4, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop isLoading). */
public class FlagHolder4 extends Component {
}
