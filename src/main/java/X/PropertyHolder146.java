package X;

/** The component that MergedComponentBuilder of kind 146 builds (its assignComponent slot takes only this type). */
public class PropertyHolder146 extends app.feed.Component {
}
