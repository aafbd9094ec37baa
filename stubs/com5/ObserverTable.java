// Stand-in for Compose foundation's TextFieldValue copy: the request's value with a new buffer and connection.
package com5;

public final class ObserverTable {
    public final Object request;
    public final long connectionId;
    public final Object builder;

    public ObserverTable(Object request, long connectionId, Object builder) {
        this.request = request;
        this.connectionId = connectionId;
        this.builder = builder;
    }

    public static ObserverTable copyWith(Object request, long connectionId, Object builder, int mask) {
        return new ObserverTable(request, connectionId, builder);
    }
}
