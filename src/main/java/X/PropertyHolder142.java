package X;

/** The component that MergedComponentBuilder of kind 142 builds (its assignComponent slot takes only this type). */
public class PropertyHolder142 extends app.feed.Component {
}
