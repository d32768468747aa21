package X;

/** The component that MergedComponentBuilder of kind 94 builds (its assignComponent slot takes only this type). */
public class PropertyHolder94 extends app.feed.Component {
}
