package X;

/** The component that MergedComponentBuilder of kind 30 builds (its assignComponent slot takes only this type). */
public class PropertyHolder30 extends app.feed.Component {
}
