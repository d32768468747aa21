package X;

/** The component that MergedComponentBuilder of kind 46 builds (its assignComponent slot takes only this type). */
public class PropertyHolder46 extends app.feed.Component {
}
