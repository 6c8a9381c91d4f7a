/*
 * Lets a NonNullConsumer pass each ParseResult to CompanionParser along with the Companion.Builder
 * and list it was created with.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class l_2 implements NonNullConsumer {
    public final int c;
    public final Companion.Builder d;
    public final List e;

    public l_2(Companion.Builder builder, List list, int i) {
        c = i;
        d = builder;
        e = list;
    }

    @Override
    public final void accept(Object obj) {
        int kind = c;
        Companion.Builder builder = d;
        List list = e;
        // Kind 0 calls CompanionParser.e. Every other value, including negatives, calls
        // CompanionParser.c. Anything that is not a ParseResult throws ClassCastException.
        switch (kind) {
            case 0:
                CompanionParser.e(builder, list, (ParseResult) obj);
                return;
            default:
                CompanionParser.c(builder, list, (ParseResult) obj);
                return;
        }
    }
}
