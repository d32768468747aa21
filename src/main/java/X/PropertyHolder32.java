package X;

/** The component that MergedComponentBuilder of kind 32 builds (its assignComponent slot takes only this type). */
public class PropertyHolder32 extends app.feed.Component {
}
