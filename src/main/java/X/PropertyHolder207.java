package X;

/** The component that MergedComponentBuilder of kind 207 builds (its assignComponent slot takes only this type). */
public class PropertyHolder207 extends app.feed.Component {
}
