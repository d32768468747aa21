package X;

/** The component that MergedComponentBuilder of kind 234 builds (its assignComponent slot takes only this type). */
public class PropertyHolder234 extends app.feed.Component {
}
