package X;

/** The component that MergedComponentBuilder of kind 86 builds (its assignComponent slot takes only this type). */
public class PropertyHolder86 extends app.feed.Component {
}
