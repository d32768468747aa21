package X;

/** The component that MergedComponentBuilder of kind 14 builds (its assignComponent slot takes only this type). */
public class PropertyHolder14 extends app.feed.Component {
}
