package X;

/** The component that MergedComponentBuilder of kind 155 builds (its assignComponent slot takes only this type). */
public class PropertyHolder155 extends app.feed.Component {
}
