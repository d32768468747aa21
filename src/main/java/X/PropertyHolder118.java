package X;

/** The component that MergedComponentBuilder of kind 118 builds (its assignComponent slot takes only this type). */
public class PropertyHolder118 extends app.feed.Component {
}
