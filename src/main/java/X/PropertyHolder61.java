package X;

/** The component that MergedComponentBuilder of kind 61 builds (its assignComponent slot takes only this type). */
public class PropertyHolder61 extends app.feed.Component {
}
