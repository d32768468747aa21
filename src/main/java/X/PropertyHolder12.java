package X;

/** The component that MergedComponentBuilder of kind 12 builds (its assignComponent slot takes only this type). */
public class PropertyHolder12 extends app.feed.Component {
}
