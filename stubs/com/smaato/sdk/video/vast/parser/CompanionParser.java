// Stand-in for Smaato's CompanionParser: applies parsed Companion parts to a Companion.Builder.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;
import java.util.List;

final class CompanionParser {
    static void e(Companion.Builder b, List errors, ParseResult r) { // static resource
        if (r.value != null) b.staticResources.add(r.value);
        errors.addAll(r.errors);
    }

    static void c(Companion.Builder b, List errors, ParseResult r) { // click-through
        if (r.value != null) b.setCompanionClickThrough((String) r.value);
        errors.addAll(r.errors);
    }
}
