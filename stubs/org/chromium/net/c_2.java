// Stand-in for Cronet's upload data source: something that can open a FileChannel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel getChannel() throws IOException;
}
