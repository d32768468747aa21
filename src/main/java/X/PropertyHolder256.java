package X;

/** The component that MergedComponentBuilder of kind 256 builds (its assignComponent slot takes only this type). */
public class PropertyHolder256 extends app.feed.Component {
}
