package X;

/** The component that MergedComponentBuilder of kind 188 builds (its assignComponent slot takes only this type). */
public class PropertyHolder188 extends app.feed.Component {
}
