package X;

/** The component that MergedComponentBuilder of kind 58 builds (its assignComponent slot takes only this type). */
public class PropertyHolder58 extends app.feed.Component {
}
