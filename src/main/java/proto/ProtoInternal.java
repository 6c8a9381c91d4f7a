package proto;

import java.nio.charset.Charset;

public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
