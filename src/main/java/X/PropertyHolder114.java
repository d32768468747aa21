package X;

/** The component that MergedComponentBuilder of kind 114 builds (its assignComponent slot takes only this type). */
public class PropertyHolder114 extends app.feed.Component {
}
