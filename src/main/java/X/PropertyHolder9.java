package X;

/** The component that MergedComponentBuilder of kind 9 builds (its assignComponent slot takes only this type). */
public class PropertyHolder9 extends app.feed.Component {
}
