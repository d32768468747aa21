package X;

/** The component that MergedComponentBuilder of kind 147 builds (its assignComponent slot takes only this type). */
public class PropertyHolder147 extends app.feed.Component {
}
