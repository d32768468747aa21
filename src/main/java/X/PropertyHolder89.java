package X;

/** The component that MergedComponentBuilder of kind 89 builds (its assignComponent slot takes only this type). */
public class PropertyHolder89 extends app.feed.Component {
}
