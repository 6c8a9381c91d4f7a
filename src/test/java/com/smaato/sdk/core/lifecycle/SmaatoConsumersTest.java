/*
 * Tests Consumer objects, each built from a target and a kind number, against what each kind is
 * expected to do. The lifecycle ones are given a Proxy that records the name of every
 * Lifecycle.Observer method called on it. The parse-result ones get ParseResults that carry one
 * error each. They must put the value into the builder field named by their kind and add the
 * errors to one shared list.
 */
package com.smaato.sdk.core.lifecycle;

import static org.junit.Assert.*;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.IntFunction;
import org.junit.Test;

public class SmaatoConsumersTest {

    /** The observer methods that the consumers of kinds 0 to kinds-1 call, in order. */
    private static String calls(IntFunction<Consumer> consumerOfKind, int kinds) {
        List<String> calls = new ArrayList<>();
        // The proxy answers any Observer method by recording its name, so the order of the list is
        // the order of the calls.
        Object recorder = Proxy.newProxyInstance(Lifecycle.class.getClassLoader(),
                new Class<?>[] {Lifecycle.Observer.class}, (p, method, a) -> calls.add(method.getName()));
        // Every kind gets a new consumer but the same recorder, so the joined list follows the
        // kinds 0 to kinds-1 in order.
        for (int kind = 0; kind < kinds; kind++) {
            consumerOfKind.apply(kind).accept(recorder);
        }
        return calls.toString();
    }

    @Test
    public void consumersForwardToTheMethodTheirKindNames() {
        String all = "[onCreate, onStart, onResume, onPause, onStop, onDestroy]";
        assertEquals(all, calls(kind -> new a_2(new ActivityLifecycle(), kind), 6));
        assertEquals(all, calls(kind -> new b_2(new AndroidXLifecycle(), kind), 6));
        assertEquals(all, calls(kind -> new d_2(new LifecycleAdapter(), kind), 6));
        // For ViewLifecycle only kinds 0 and 1 are used, expected to reach onStart and onStop.
        assertEquals("[onStart, onStop]", calls(kind -> new f_2(new ViewLifecycle(), kind), 2));

        // All four consumers share errors, and each ParseResult carries one exception, so a count
        // of 4 shows that every consumer added its error.
        List<Exception> errors = new ArrayList<>();
        List<Exception> error = Arrays.asList(new Exception());
        Ad.Builder ad = new Ad.Builder();
        new c_2(ad, errors, 0).accept(new ParseResult<>("inline", error));
        new c_2(ad, errors, 1).accept(new ParseResult<>("wrapper", error));
        Companion.Builder companion = new Companion.Builder();
        new l_2(companion, errors, 0).accept(new ParseResult<>("res", error));
        new l_2(companion, errors, 1).accept(new ParseResult<>("url", error));
        // On the Ad builder, kind 0 fills inLine and kind 1 fills wrapper. On the Companion
        // builder, kind 0 adds to the staticResources list and kind 1 sets clickThrough.
        assertEquals("inline wrapper [res] url 4", ad.inLine + " " + ad.wrapper + " "
                + companion.staticResources + " " + companion.clickThrough + " " + errors.size());
    }
}
