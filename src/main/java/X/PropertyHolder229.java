package X;

/** The component that MergedComponentBuilder of kind 229 builds (its assignComponent slot takes only this type). */
public class PropertyHolder229 extends app.feed.Component {
}
