package X;

/** The component that MergedComponentBuilder of kind 28 builds (its assignComponent slot takes only this type). */
public class PropertyHolder28 extends app.feed.Component {
}
