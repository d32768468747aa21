package X;

/** The component that MergedComponentBuilder of kind 247 builds (its assignComponent slot takes only this type). */
public class PropertyHolder247 extends app.feed.Component {
}
