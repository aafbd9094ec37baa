// Stand-in for Compose Foundation's BringIntoViewRequest: the request's continuation.
package entries;

import requests.PendingRequest;

public final class RequestEntry {
    public final PendingRequest request;

    public RequestEntry(PendingRequest request) {
        this.request = request;
    }
}
