package X;

/** The component that MergedComponentBuilder of kind 214 builds (its assignComponent slot takes only this type). */
public class PropertyHolder214 extends app.feed.Component {
}
