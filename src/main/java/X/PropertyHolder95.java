package X;

/** The component that MergedComponentBuilder of kind 95 builds (its assignComponent slot takes only this type). */
public class PropertyHolder95 extends app.feed.Component {
}
