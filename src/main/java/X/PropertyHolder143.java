package X;

/** The component that MergedComponentBuilder of kind 143 builds (its assignComponent slot takes only this type). */
public class PropertyHolder143 extends app.feed.Component {
}
