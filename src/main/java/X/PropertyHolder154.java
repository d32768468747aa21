package X;

/** The component that MergedComponentBuilder of kind 154 builds (its assignComponent slot takes only this type). */
public class PropertyHolder154 extends app.feed.Component {
}
