package X;

/** The component that MergedComponentBuilder of kind 219 builds (its assignComponent slot takes only this type). */
public class PropertyHolder219 extends app.feed.Component {
}
