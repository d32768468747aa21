package X;

/** The component that MergedComponentBuilder of kind 102 builds (its assignComponent slot takes only this type). */
public class PropertyHolder102 extends app.feed.Component {
}
