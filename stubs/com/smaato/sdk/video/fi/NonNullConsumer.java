// Stand-in for Smaato's NonNullConsumer: a callback for a non-null value.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
