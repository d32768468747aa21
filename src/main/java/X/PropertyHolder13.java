package X;

/** The component that MergedComponentBuilder of kind 13 builds (its assignComponent slot takes only this type). */
public class PropertyHolder13 extends app.feed.Component {
}
