// Stand-in for Smaato's VAST Companion model: only its Builder's resources and click-through.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Companion {
    public static final class Builder {
        public final List<Object> staticResources = new ArrayList<>();
        public String clickThrough;

        public void setCompanionClickThrough(String url) { clickThrough = url; }
    }
}
