/*
 * Implementations emit every field of T by calling the writer's methods.
 */
package proto;

import ads.DispatchHandler;

import java.io.IOException;

/**
 * Writes the fields of one message type through a writer.
 */
public interface ProtoSchema<T> {
    void writeTo(T message, DispatchHandler writer) throws IOException;
}
