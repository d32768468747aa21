package X;

/** The component that MergedComponentBuilder of kind 122 builds (its assignComponent slot takes only this type). */
public class PropertyHolder122 extends app.feed.Component {
}
