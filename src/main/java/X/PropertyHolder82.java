package X;

/** The component that MergedComponentBuilder of kind 82 builds (its assignComponent slot takes only this type). */
public class PropertyHolder82 extends app.feed.Component {
}
