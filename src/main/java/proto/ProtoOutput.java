/*
 * Encodes protobuf fields straight to an OutputStream, each method writing a tag and then its
 * value. A nested message is first encoded through a fresh DispatchHandler over a buffer, so that
 * its length can be written before it. Varint writers go through writeVarint; the fixed-width
 * writers emit raw little-endian bytes, and the bool writer emits a single byte.
 */
package proto;

import ads.DispatchHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes fields in protobuf wire format straight onto a stream: a tag (field number and wire
 * type) as a varint, then the value.
 */
public final class ProtoOutput {
    public final OutputStream out;
    /** The writer that nested fields go through; DispatchHandler(ProtoOutput) sets itself here. */
    public DispatchHandler writerAdapter;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // The tag is fieldNumber times 8 plus the wire type, so field 1 as a varint gives 0x08.
        // The 32-bit mask stops a negative shifted int from being sign-extended to ten bytes.
        writeVarint((fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    /** A negative value is sign-extended to 64 bits, so it takes ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // The mask reads the int as unsigned, so -1 becomes 0xFFFFFFFF and takes five bytes: ff ff
        // ff ff 0f.
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // 0 and 1 are one-byte varints, so the byte is written directly.
        out.write(value ? 1 : 0);
    }

    /** Little-endian, four bytes. */
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        for (int shift = 0; shift < 32; shift += 8) {
            // write keeps only the low eight bits of its int, so each shift emits the next byte;
            // 0x01020304 comes out as 04 03 02 01.
            out.write(value >>> shift);
        }
    }

    /** Little-endian, eight bytes. */
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
    }

    public void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.bytes.length);
        out.write(value.bytes);
    }

    /** The message is written to a buffer first, so that its length can precede it. */
    public void writeMessage(int fieldNumber, ProtoMessage message, ProtoSchema schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The nested writer targets the buffer, not out, so the message's size is known before its
        // tag and length go out.
        schema.writeTo(message, new DispatchHandler(new ProtoOutput(buffer)));
        writeTag(fieldNumber, 2);
        writeVarint(buffer.size());
        buffer.writeTo(out);
    }

    // seven bits a byte, low bits first, the high bit set on every byte but the last
    private void writeVarint(long value) throws IOException {
        // For example, 300 emits 0xAC (low seven bits 0x2C plus the continuation bit) and then
        // 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            // The unsigned shift lets negative values end after ten bytes rather than keep their
            // sign bits.
            value >>>= 7;
        }
        out.write((int) value);
    }
}
