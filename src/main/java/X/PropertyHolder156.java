package X;

/** The component that MergedComponentBuilder of kind 156 builds (its assignComponent slot takes only this type). */
public class PropertyHolder156 extends app.feed.Component {
}
