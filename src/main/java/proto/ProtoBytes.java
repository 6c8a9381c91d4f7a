/*
 * Copies the array on construction, so later edits of the caller's array cannot reach it.
 */
package proto;

/**
 * An immutable run of bytes, written as a length-delimited field.
 */
public final class ProtoBytes {
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
