package X;

/** The component that MergedComponentBuilder of kind 132 builds (its assignComponent slot takes only this type). */
public class PropertyHolder132 extends app.feed.Component {
}
