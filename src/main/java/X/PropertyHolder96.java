package X;

/** The component that MergedComponentBuilder of kind 96 builds (its assignComponent slot takes only this type). */
public class PropertyHolder96 extends app.feed.Component {
}
