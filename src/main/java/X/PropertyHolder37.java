package X;

/** The component that MergedComponentBuilder of kind 37 builds (its assignComponent slot takes only this type). */
public class PropertyHolder37 extends app.feed.Component {
}
