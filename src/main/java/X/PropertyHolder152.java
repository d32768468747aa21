package X;

/** The component that MergedComponentBuilder of kind 152 builds (its assignComponent slot takes only this type). */
public class PropertyHolder152 extends app.feed.Component {
}
