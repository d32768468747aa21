package X;

/** The component that MergedComponentBuilder of kind 70 builds (its assignComponent slot takes only this type). */
public class PropertyHolder70 extends app.feed.Component {
}
