package X;

/** The component that MergedComponentBuilder of kind 26 builds (its assignComponent slot takes only this type). */
public class PropertyHolder26 extends app.feed.Component {
}
