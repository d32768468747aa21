package X;

/** The component that MergedComponentBuilder of kind 228 builds (its assignComponent slot takes only this type). */
public class PropertyHolder228 extends app.feed.Component {
}
