// Stand-in for Smaato's ParseResult: a parsed value (null on failure) plus the errors met.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ParseResult<T> {
    public final T value;
    public final List<Exception> errors;

    public ParseResult(T value, List<Exception> errors) {
        this.value = value;
        this.errors = errors;
    }
}
