package X;

/** The component that MergedComponentBuilder of kind 158 builds (its assignComponent slot takes only this type). */
public class PropertyHolder158 extends app.feed.Component {
}
