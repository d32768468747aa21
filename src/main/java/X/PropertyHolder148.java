package X;

/** The component that MergedComponentBuilder of kind 148 builds (its assignComponent slot takes only this type). */
public class PropertyHolder148 extends app.feed.Component {
}
