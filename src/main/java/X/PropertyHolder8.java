package X;

/** The component that MergedComponentBuilder of kind 8 builds (its assignComponent slot takes only this type). */
public class PropertyHolder8 extends app.feed.Component {
}
