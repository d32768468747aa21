package X;

/** The component that MergedComponentBuilder of kind 235 builds (its assignComponent slot takes only this type). */
public class PropertyHolder235 extends app.feed.Component {
}
