package X;

/** The component that MergedComponentBuilder of kind 3 builds (its assignComponent slot takes only this type). */
public class PropertyHolder3 extends app.feed.Component {
}
