/*
 * Contract for a named sample writer with a settable listener; writeSample may throw IOException.
 */
package ads.client;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface SampleWriter {

    void setListener(SampleListener listener);

    void writeSample(SampleSource source, ByteBuffer byteBuffer, long length, FileInfo fileInfo) throws IOException;

    String getName();

}
