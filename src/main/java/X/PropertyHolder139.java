package X;

/** The component that MergedComponentBuilder of kind 139 builds (its assignComponent slot takes only this type). */
public class PropertyHolder139 extends app.feed.Component {
}
