package X;

/** The component that MergedComponentBuilder of kind 178 builds (its assignComponent slot takes only this type). */
public class PropertyHolder178 extends app.feed.Component {
}
