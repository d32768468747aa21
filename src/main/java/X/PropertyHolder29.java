package X;

/** The component that MergedComponentBuilder of kind 29 builds (its assignComponent slot takes only this type). */
public class PropertyHolder29 extends app.feed.Component {
}
