package X;

/** The component that MergedComponentBuilder of kind 168 builds (its assignComponent slot takes only this type). */
public class PropertyHolder168 extends app.feed.Component {
}
