package app.feed;

/** Badge holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props photoUri and runtimePermissionsManager). */
public class BadgeHolder extends Component {
}
