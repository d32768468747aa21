package X;

/** The component that MergedComponentBuilder of kind 78 builds (its assignComponent slot takes only this type). */
public class PropertyHolder78 extends app.feed.Component {
}
