package X;

/** The component that MergedComponentBuilder of kind 63 builds (its assignComponent slot takes only this type). */
public class PropertyHolder63 extends app.feed.Component {
}
