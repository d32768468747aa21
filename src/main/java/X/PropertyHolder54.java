package X;

/** The component that MergedComponentBuilder of kind 54 builds (its assignComponent slot takes only this type). */
public class PropertyHolder54 extends app.feed.Component {
}
