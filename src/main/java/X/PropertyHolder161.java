package X;

/** The component that MergedComponentBuilder of kind 161 builds (its assignComponent slot takes only this type). */
public class PropertyHolder161 extends app.feed.Component {
}
