package X;

/** The component that MergedComponentBuilder of kind 140 builds (its assignComponent slot takes only this type). */
public class PropertyHolder140 extends app.feed.Component {
}
