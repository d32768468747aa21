package X;

/** The component that MergedComponentBuilder of kind 11 builds (its assignComponent slot takes only this type). */
public class PropertyHolder11 extends app.feed.Component {
}
