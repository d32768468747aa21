package X;

/** The component that MergedComponentBuilder of kind 123 builds (its assignComponent slot takes only this type). */
public class PropertyHolder123 extends app.feed.Component {
}
