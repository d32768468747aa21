package X;

/** The component that MergedComponentBuilder of kind 45 builds (its assignComponent slot takes only this type). */
public class PropertyHolder45 extends app.feed.Component {
}
