package X;

/** The component that MergedComponentBuilder of kind 186 builds (its assignComponent slot takes only this type). */
public class PropertyHolder186 extends app.feed.Component {
}
