package X;

/** The component that MergedComponentBuilder of kind 208 builds (its assignComponent slot takes only this type). */
public class PropertyHolder208 extends app.feed.Component {
}
