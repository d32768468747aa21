package X;

/** The component that MergedComponentBuilder of kind 69 builds (its assignComponent slot takes only this type). */
public class PropertyHolder69 extends app.feed.Component {
}
