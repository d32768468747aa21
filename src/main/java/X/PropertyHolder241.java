package X;

/** The component that MergedComponentBuilder of kind 241 builds (its assignComponent slot takes only this type). */
public class PropertyHolder241 extends app.feed.Component {
}
