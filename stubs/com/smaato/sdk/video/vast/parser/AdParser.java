// Stand-in for Smaato's AdParser: applies parsed Ad parts to an Ad.Builder.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;
import java.util.List;

final class AdParser {
    static void d(Ad.Builder b, List errors, ParseResult r) { // in-line part
        if (r.value != null) b.setInLine(r.value);
        errors.addAll(r.errors);
    }

    static void e(Ad.Builder b, List errors, ParseResult r) { // wrapper part
        if (r.value != null) b.setWrapper(r.value);
        errors.addAll(r.errors);
    }
}
