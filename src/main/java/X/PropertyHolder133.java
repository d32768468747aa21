package X;

/** The component that MergedComponentBuilder of kind 133 builds (its assignComponent slot takes only this type). */
public class PropertyHolder133 extends app.feed.Component {
}
