package X;

/** The component that MergedComponentBuilder of kind 171 builds (its assignComponent slot takes only this type). */
public class PropertyHolder171 extends app.feed.Component {
}
