package X;

/** The component that MergedComponentBuilder of kind 116 builds (its assignComponent slot takes only this type). */
public class PropertyHolder116 extends app.feed.Component {
}
