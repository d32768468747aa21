package X;

/** The component that MergedComponentBuilder of kind 248 builds (its assignComponent slot takes only this type). */
public class PropertyHolder248 extends app.feed.Component {
}
