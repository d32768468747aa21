package X;

/** The component that MergedComponentBuilder of kind 83 builds (its assignComponent slot takes only this type). */
public class PropertyHolder83 extends app.feed.Component {
}
