// Stand-in for the composer calls that CoreUtils.forwardToSink outlines: start a group, then attach a holder.
package app.holder;

import app.host.Host;

public interface ChannelSink {
    void handle(int key);

    void attach(Host holder, int changed);
}
