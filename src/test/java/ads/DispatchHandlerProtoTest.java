/*
 * Checks the DispatchHandler writer over a ProtoOutput byte for byte against hand-encoded
 * protobuf. One test covers every scalar writer, the other a length-delimited message and a group.
 * Expected bytes are written as hex, with spaces between fields.
 */
package ads;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import proto.*;

public class DispatchHandlerProtoTest {

    /**
     * A one-field message; the schema below writes x as int32 field 2.
     */
    static class Point implements ProtoMessage {
        int x;
    }

    /** The bytes of a hex string; spaces only separate fields. */
    private static byte[] hex(String hex) {
        // Spaces are dropped before the digits are paired, so every byte is exactly two hex
        // characters.
        hex = hex.replace(" ", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Test
    public void writesScalarFieldsInWireFormat() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DispatchHandler w = new DispatchHandler(new ProtoOutput(out));
        // int32 -1 is sign-extended to ten bytes, while uint32 -1 in field 3 takes only five.
        w.writeInt32(1, -1);
        w.writeInt64(2, -2L);
        w.writeUInt32(3, -1);
        w.writeUInt64(4, 300L);
        // 150 encodes as 96 01 behind tag 0x28.
        w.writeEnum(5, 150);
        // ZigZag maps Integer.MIN_VALUE to 0xFFFFFFFF (ff ff ff ff 0f) and sint64 -2 to 3.
        w.writeSInt32(6, Integer.MIN_VALUE);
        w.writeSInt64(7, -2L);
        w.writeFixed32(8, 0x01020304);
        w.writeFixed64(9, 0x0102030405060708L);
        w.writeSFixed32(10, -2);
        w.writeSFixed64(11, -2L);
        // NaNs with a low payload bit set check that the raw bits are written rather than a
        // canonical NaN. Here writeFloat and writeDouble take the value before the field number.
        w.writeFloat(Float.intBitsToFloat(0x7FC00001), 12);
        w.writeDouble(Double.longBitsToDouble(0x7FF8000000000001L), 13);
        w.writeBool(14, true);
        w.writeBytes(15, new ProtoBytes(new byte[] {1, 2, 3}));
        assertArrayEquals(hex("08ffffffffffffffffff01 10feffffffffffffffff01 18ffffffff0f 20ac02"
                + " 289601 30ffffffff0f 3803 4504030201 490807060504030201 55feffffff"
                + " 59feffffffffffffff 650100c07f 69010000000000f87f 7001 7a03010203"),
                out.toByteArray());
    }

    @Test
    public void writesMessageLengthDelimitedAndGroupBetweenTags() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DispatchHandler w = new DispatchHandler(new ProtoOutput(out));
        List<DispatchHandler> writers = new ArrayList<>();
        // Records each writer it is given, so the test can tell which writer wrote each nested
        // part.
        ProtoSchema<Point> schema = (point, writer) -> {
            writers.add(writer);
            writer.writeInt32(2, point.x);
        };
        Point point = new Point();
        point.x = 150;
        w.writeMessage(1, schema, point);
        w.writeGroup(3, schema, point);
        // The message uses its own buffered writer, so its length 03 can precede 10 96 01. The
        // group needs no length, so its fields go through w itself between start tag 1b and end
        // tag 1c, which assertSame confirms.
        assertArrayEquals(hex("0a03109601 1b1096011c"), out.toByteArray());
        assertSame(w, writers.get(1));
    }
}
