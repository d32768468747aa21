package app.feed;

/** Badge component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props callerContext, photoUrl and size). */
public class BadgeComponent extends Component {
}
