package X;

/** The component that MergedComponentBuilder of kind 149 builds (its assignComponent slot takes only this type). */
public class PropertyHolder149 extends app.feed.Component {
}
