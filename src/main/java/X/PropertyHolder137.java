package X;

/** The component that MergedComponentBuilder of kind 137 builds (its assignComponent slot takes only this type). */
public class PropertyHolder137 extends app.feed.Component {
}
