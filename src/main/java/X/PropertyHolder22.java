package X;

/** The component that MergedComponentBuilder of kind 22 builds (its assignComponent slot takes only this type). */
public class PropertyHolder22 extends app.feed.Component {
}
