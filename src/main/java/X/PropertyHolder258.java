package X;

/** The component that MergedComponentBuilder of kind 258 builds (its assignComponent slot takes only this type). */
public class PropertyHolder258 extends app.feed.Component {
}
