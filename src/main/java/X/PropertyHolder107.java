package X;

/** The component that MergedComponentBuilder of kind 107 builds (its assignComponent slot takes only this type). */
public class PropertyHolder107 extends app.feed.Component {
}
