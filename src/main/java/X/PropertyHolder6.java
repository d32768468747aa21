package X;

/** The component that MergedComponentBuilder of kind 6 builds (its assignComponent slot takes only this type). */
public class PropertyHolder6 extends app.feed.Component {
}
