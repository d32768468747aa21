package X;

/** The component that MergedComponentBuilder of kind 252 builds (its assignComponent slot takes only this type). */
public class PropertyHolder252 extends app.feed.Component {
}
