package X;

/** The component that MergedComponentBuilder of kind 150 builds (its assignComponent slot takes only this type). */
public class PropertyHolder150 extends app.feed.Component {
}
