package X;

/** The component that MergedComponentBuilder of kind 249 builds (its assignComponent slot takes only this type). */
public class PropertyHolder249 extends app.feed.Component {
}
