package X;

/** The component that MergedComponentBuilder of kind 175 builds (its assignComponent slot takes only this type). */
public class PropertyHolder175 extends app.feed.Component {
}
