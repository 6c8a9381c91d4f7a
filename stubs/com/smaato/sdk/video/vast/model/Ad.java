// Stand-in for Smaato's VAST Ad model: only its Builder, holding the in-line or wrapper part.
package com.smaato.sdk.video.vast.model;

public final class Ad {
    public static final class Builder {
        public Object inLine;
        public Object wrapper;

        public void setInLine(Object inLine) { this.inLine = inLine; }

        public void setWrapper(Object wrapper) { this.wrapper = wrapper; }
    }
}
