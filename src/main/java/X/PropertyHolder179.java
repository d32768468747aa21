package X;

/** The component that MergedComponentBuilder of kind 179 builds (its assignComponent slot takes only this type). */
public class PropertyHolder179 extends app.feed.Component {
}
