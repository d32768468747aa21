package X;

/** The component that MergedComponentBuilder of kind 129 builds (its assignComponent slot takes only this type). */
public class PropertyHolder129 extends app.feed.Component {
}
