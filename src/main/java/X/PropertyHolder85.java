package X;

/** The component that MergedComponentBuilder of kind 85 builds (its assignComponent slot takes only this type). */
public class PropertyHolder85 extends app.feed.Component {
}
