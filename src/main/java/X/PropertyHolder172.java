package X;

/** The component that MergedComponentBuilder of kind 172 builds (its assignComponent slot takes only this type). */
public class PropertyHolder172 extends app.feed.Component {
}
