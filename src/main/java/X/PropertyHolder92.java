package X;

/** The component that MergedComponentBuilder of kind 92 builds (its assignComponent slot takes only this type). */
public class PropertyHolder92 extends app.feed.Component {
}
