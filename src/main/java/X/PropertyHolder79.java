package X;

/** The component that MergedComponentBuilder of kind 79 builds (its assignComponent slot takes only this type). */
public class PropertyHolder79 extends app.feed.Component {
}
