package X;

/** The component that MergedComponentBuilder of kind 198 builds (its assignComponent slot takes only this type). */
public class PropertyHolder198 extends app.feed.Component {
}
