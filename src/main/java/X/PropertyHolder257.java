package X;

/** The component that MergedComponentBuilder of kind 257 builds (its assignComponent slot takes only this type). */
public class PropertyHolder257 extends app.feed.Component {
}
