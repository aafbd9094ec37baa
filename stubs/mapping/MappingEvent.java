// Stand-in for an event of a text mapping.
package mapping;

public class MappingEvent {
}
