package X;

/** The component that MergedComponentBuilder of kind 225 builds (its assignComponent slot takes only this type). */
public class PropertyHolder225 extends app.feed.Component {
}
