package X;

/** The component that MergedComponentBuilder of kind 136 builds (its assignComponent slot takes only this type). */
public class PropertyHolder136 extends app.feed.Component {
}
