package X;

/** The component that MergedComponentBuilder of kind 245 builds (its assignComponent slot takes only this type). */
public class PropertyHolder245 extends app.feed.Component {
}
