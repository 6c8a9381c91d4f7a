/*
 * Turns a later ParseResult into a call on AdParser together with the builder and list captured at
 * construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public final class c_2 implements NonNullConsumer {
    public final int c;
    public final Ad.Builder d;
    public final List e;

    public c_2(Ad.Builder builder, List list, int i) {
        c = i;
        d = builder;
        e = list;
    }

    @Override
    public final void accept(Object obj) {
        int kind = c;
        Ad.Builder builder = d;
        List list = e;
        // Kind 0 goes to AdParser.d and any other value to AdParser.e. A non-ParseResult argument
        // throws ClassCastException.
        switch (kind) {
            case 0:
                AdParser.d(builder, list, (ParseResult) obj);
                return;
            default:
                AdParser.e(builder, list, (ParseResult) obj);
                return;
        }
    }
}
