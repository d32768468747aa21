package X;

/** The component that MergedComponentBuilder of kind 160 builds (its assignComponent slot takes only this type). */
public class PropertyHolder160 extends app.feed.Component {
}
