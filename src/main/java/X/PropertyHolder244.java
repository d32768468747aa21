package X;

/** The component that MergedComponentBuilder of kind 244 builds (its assignComponent slot takes only this type). */
public class PropertyHolder244 extends app.feed.Component {
}
