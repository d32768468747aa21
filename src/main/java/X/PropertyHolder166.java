package X;

/** The component that MergedComponentBuilder of kind 166 builds (its assignComponent slot takes only this type). */
public class PropertyHolder166 extends app.feed.Component {
}
