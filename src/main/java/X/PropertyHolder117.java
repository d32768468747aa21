package X;

/** The component that MergedComponentBuilder of kind 117 builds (its assignComponent slot takes only this type). */
public class PropertyHolder117 extends app.feed.Component {
}
