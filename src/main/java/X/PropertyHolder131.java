package X;

/** The component that MergedComponentBuilder of kind 131 builds (its assignComponent slot takes only this type). */
public class PropertyHolder131 extends app.feed.Component {
}
