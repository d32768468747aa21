package X;

/** The component that MergedComponentBuilder of kind 53 builds (its assignComponent slot takes only this type). */
public class PropertyHolder53 extends app.feed.Component {
}
