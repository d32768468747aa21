package X;

/** The component that MergedComponentBuilder of kind 138 builds (its assignComponent slot takes only this type). */
public class PropertyHolder138 extends app.feed.Component {
}
