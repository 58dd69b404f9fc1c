package unnamed;

/**
 * The EventSink that AdComponents.createDefault uses.
 */
public class DefaultEventSink implements EventSink {
}
