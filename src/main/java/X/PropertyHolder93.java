package X;

/** The component that MergedComponentBuilder of kind 93 builds (its assignComponent slot takes only this type). */
public class PropertyHolder93 extends app.feed.Component {
}
