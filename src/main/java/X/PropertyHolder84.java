package X;

/** The component that MergedComponentBuilder of kind 84 builds (its assignComponent slot takes only this type). */
public class PropertyHolder84 extends app.feed.Component {
}
