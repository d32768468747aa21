package X;

/** The component that MergedComponentBuilder of kind 91 builds (its assignComponent slot takes only this type). */
public class PropertyHolder91 extends app.feed.Component {
}
