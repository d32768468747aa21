package X;

/** The component that MergedComponentBuilder of kind 232 builds (its assignComponent slot takes only this type). */
public class PropertyHolder232 extends app.feed.Component {
}
