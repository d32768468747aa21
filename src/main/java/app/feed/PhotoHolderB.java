package app.feed;

/** Photo holder b, built by ComponentBuilderCBuilderShape2_0S0400000 (required props selectedTab and titles). */
public class PhotoHolderB extends Component {
}
