/*
 * Declares an EventHandler implementation that adds no members of its own.
 */
package unnamed;

public class EventHandlerStub implements EventHandler {
}
