package X;

/** The component that MergedComponentBuilder of kind 0 builds (its assignComponent slot takes only this type). */
public class PropertyHolder0 extends app.feed.Component {
}
