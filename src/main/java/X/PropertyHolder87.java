package X;

/** The component that MergedComponentBuilder of kind 87 builds (its assignComponent slot takes only this type). */
public class PropertyHolder87 extends app.feed.Component {
}
