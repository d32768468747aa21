package X;

/** The component that MergedComponentBuilder of kind 130 builds (its assignComponent slot takes only this type). */
public class PropertyHolder130 extends app.feed.Component {
}
