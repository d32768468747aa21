package X;

/** The component that MergedComponentBuilder of kind 204 builds (its assignComponent slot takes only this type). */
public class PropertyHolder204 extends app.feed.Component {
}
