package X;

/** The component that MergedComponentBuilder of kind 109 builds (its assignComponent slot takes only this type). */
public class PropertyHolder109 extends app.feed.Component {
}
