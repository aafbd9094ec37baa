// Stand-in for the context of a request.
package events;

public class RequestContext {
}
