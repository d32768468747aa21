package X;

/** The component that MergedComponentBuilder of kind 233 builds (its assignComponent slot takes only this type). */
public class PropertyHolder233 extends app.feed.Component {
}
