/*
 * Declares an EventListener implementation that adds no members of its own.
 */
package unnamed;

public class EventListenerStub implements EventListener {
}
