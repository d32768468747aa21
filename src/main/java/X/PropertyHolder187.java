package X;

/** The component that MergedComponentBuilder of kind 187 builds (its assignComponent slot takes only this type). */
public class PropertyHolder187 extends app.feed.Component {
}
