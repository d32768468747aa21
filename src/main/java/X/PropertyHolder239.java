package X;

/** The component that MergedComponentBuilder of kind 239 builds (its assignComponent slot takes only this type). */
public class PropertyHolder239 extends app.feed.Component {
}
