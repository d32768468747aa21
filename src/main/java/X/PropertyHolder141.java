package X;

/** The component that MergedComponentBuilder of kind 141 builds (its assignComponent slot takes only this type). */
public class PropertyHolder141 extends app.feed.Component {
}
