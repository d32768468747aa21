package X;

/** The component that MergedComponentBuilder of kind 203 builds (its assignComponent slot takes only this type). */
public class PropertyHolder203 extends app.feed.Component {
}
