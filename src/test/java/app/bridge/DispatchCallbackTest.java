/*
 * Exercises DispatchCallback and ResultMapper through their short-named interface methods, without
 * a running activity. In these tests the first int argument picks the behaviour. Each test builds
 * the wrapped object directly, calls the method for one kind, and checks what the wrapped object
 * received or how its state changed.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

import kotlin.collections.AbstractCollection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    @Test
    public void keyEventReplyPassesTheHandledFlag() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        // Two kind-0 wrappers nest around answers::add. Only a handled value that is a boolean
        // true gives true; a null reply and the string yes both give false.
        DispatchCallback reply = new DispatchCallback(0, new DispatchCallback(0, (M1.A_2) answers::add));
        reply.H(new JSONObject().put("handled", true));
        reply.H(null);
        reply.H(new JSONObject().put("handled", "yes"));
        assertEquals(Arrays.asList(true, false, false), answers);
    }

    @Test
    public void playerEventsReachTheListenerOrChangeTheState() {
        List<Object> calls = new ArrayList<>();
        O.K_2 listener = new O.K_2() {
            public void j(O.C_2 metadata) { calls.add(metadata); }
            public void E(O.d_2 parameters) { calls.add(parameters); }
            public void C(Q.c cues) { calls.add(cues); }
            public void v(O.E_2 tracks) { calls.add(tracks); }
            public void m(List items) { calls.add(items); }
        };
        O.C_2 metadata = new O.C_2();
        O.C_2 nested = new O.C_2();
        // values[kind - 8] pairs kinds 8 to 13 with these objects in order. The V.y_2 at index 3
        // is expected to deliver its inner nested object rather than itself.
        Object[] values = {metadata, new O.d_2(), new Q.c(), new V.y_2(nested), new O.E_2(), List.of()};
        for (int kind = 8; kind <= 13; kind++) {
            new DispatchCallback(kind, values[kind - 8]).a(listener);
        }
        assertEquals(Arrays.asList(metadata, values[1], values[2], nested, values[4], values[5]), calls);
        // The second half drives a W.i_2. Kind 15 is expected to store that same position object
        // in o, y is expected to be 4 after both kind 16 calls, and the two constructors without a
        // kind set w to 2 and z to 5 from their i0.g_2(2) and 5L arguments.
        W.i_2 state = new W.i_2();
        O.H_2 position = new O.H_2();
        new DispatchCallback(15, position).a(state);
        new DispatchCallback(16, new V.c(3, 4)).a(state);
        new DispatchCallback(16, new V.c(1, 1)).a(state);
        new DispatchCallback(null, new l0.t_2(), new i0.g_2(2), null, false).a(state);
        new DispatchCallback(null, null, 5L).a(state);
        assertSame(position, state.o);
        assertEquals(4, state.y);
        assertEquals(5, state.z);
        assertEquals(2, state.w);
    }

    @Test
    public void encodedCuesAreQueuedAndPassedOnAtTheLimit() {
        Q0.h_2 owner = new Q0.h_2(100);
        ImmutableList cues = ImmutableList.of("hello");
        // Both items are expected in owner.c, but exactly one is passed on: time 60, with the cue
        // text and the number 40 joined by a newline and encoded as UTF-8.
        new DispatchCallback(4, owner).accept(new Q0.a_2(cues, 10, 50, 60));
        new DispatchCallback(4, owner).accept(new Q0.a_2(cues, 60, 40, 100));
        assertEquals(2, owner.c.size());
        assertEquals(1, owner.passed.size());
        assertEquals(60, owner.passed.get(0).time);
        assertArrayEquals("hello\n40".getBytes(StandardCharsets.UTF_8), owner.passed.get(0).data);
        ImmutableList.Builder builder = ImmutableList.builder();
        Q0.a_2 raw = new Q0.a_2(cues, 0, 0, 0);
        // Kind 5 with a builder is expected to add the very item it receives, unchanged.
        new DispatchCallback(5, builder).accept(raw);
        assertEquals(List.of(raw), builder.build());
    }

    @Test
    public void captionsSeeksTracksAndViews() {
        List<String> received = new ArrayList<>();
        BiConsumer<Long, byte[]> output = (time, bytes) -> received.add(time + ":" + new String(bytes, StandardCharsets.UTF_8));
        // The same consumer fills both of the reader's slots, so each call is expected to appear
        // twice in received.
        a1.D_2 reader = new a1.D_2(output, output);
        R.t_2 buffer = new R.t_2("cc".getBytes(StandardCharsets.UTF_8));
        new DispatchCallback(7, reader).c(5, buffer);
        // Kind 7 leaves the buffer position at 0, while kind 20 below is expected to consume both
        // bytes.
        assertEquals(0, buffer.position);
        new DispatchCallback(20, reader).c(6, buffer);
        assertEquals(2, buffer.position);
        assertEquals(Arrays.asList("5:cc", "5:cc", "6:cc", "6:cc"), received);

        DispatchCallback seek = new DispatchCallback(0, new t0.t_2(48000, 1000000));
        // The expectations fit input × 48000 / 1000000 capped at 999999: 2000000 gives 96000,
        // 60000000 would give 2880000 and is capped, and -5 gives 0.
        assertEquals(96000, seek.f(2000000));
        assertEquals(999999, seek.f(60000000));
        assertEquals(0, seek.f(-5));

        O.T_2 group = new O.T_2(3);
        // One track is expected per support value, in array order: the track at position i carries
        // the value at index i (4, 3, 2), and all share the same group object.
        ImmutableList tracks = new DispatchCallback(0, new o0.k_2()).e(1, group, new int[] {4, 3, 2});
        assertEquals(3, tracks.size());
        for (int position = 0; position < 3; position++) {
            o0.h_2 track = (o0.h_2) tracks.get(position);
            assertEquals(position, track.position);
            assertEquals(4 - position, track.support);
            assertSame(group, track.group);
        }

        // Matches instances of any listed class; a plain View and null both fail.
        DispatchCallback matcher = new DispatchCallback(0, new Class[] {TextView.class});
        assertTrue(matcher.d(new TextView(RuntimeEnvironment.getApplication())));
        assertFalse(matcher.d(new View(RuntimeEnvironment.getApplication())));
        assertFalse(matcher.d(null));
    }

    @Test
    public void collectionHoldingItselfPrintsThatPlace() {
        AbstractCollection<Object> collection = new AbstractCollection<Object>() {
            public Iterator<Object> iterator() { return Collections.emptyIterator(); }
            public int getSize() { return 0; }
        };
        // Printing the collection itself yields the placeholder Kotlin's AbstractCollection uses
        // for a self-reference, which avoids endless recursion; other values print as
        // String.valueOf does, with null printed as null.
        ResultMapper printer = new ResultMapper(3, collection);
        assertEquals("(this Collection)", printer.invoke(collection));
        assertEquals("a", printer.invoke("a"));
        assertEquals("null", printer.invoke(null));
    }
}
