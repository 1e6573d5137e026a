/*
 * Tests tasks f and e. Each task gets host as its source and listener, an id set holding only
 * given's session id, the payload and timestamp 7. run() executes the task, and the asserts then
 * read each Rec's call log.
 */
package com.iab.omid.library.ironsrc.walking.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.iab.omid.library.ironsrc.adsession.AdSessionStatePublisher;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /** Records what it hears as a session's publisher, a task's source and a task's listener. */
    static class Rec implements AdSessionStatePublisher, b.b_2, b.a {
        final List<String> calls = new ArrayList<>();
        JSONObject last;

        public void a(String state, long timestamp) { calls.add("a " + state + " " + timestamp); }
        public void b(String state, long timestamp) { calls.add("b " + state + " " + timestamp); }
        public JSONObject b() { return last; }
        public void a(JSONObject processed) { last = processed; calls.add("set"); }
        public void a(b task) { calls.add("done"); }
    }

    /**
     * other is registered too, but its id stays out of ids, so an empty log for it shows that the
     * task reaches only the listed sessions.
     */
    private final Rec host = new Rec(), given = new Rec(), other = new Rec();
    private final HashSet<String> ids = new HashSet<>();
    private final JSONObject payload = new JSONObject("{\"state\":{\"x\":1}}");

    public TasksTest() throws Exception {
        com.iab.omid.library.ironsrc.adsession.a session = new com.iab.omid.library.ironsrc.adsession.a(given);
        // The registry is one static instance, so sessions from earlier test objects stay in it,
        // each with its own Rec that these asserts never read.
        com.iab.omid.library.ironsrc.b.a.a().a(session);
        com.iab.omid.library.ironsrc.b.a.a().a(new com.iab.omid.library.ironsrc.adsession.a(other));
        ids.add(session.getAdSessionId());
    }

    private void run(b task) throws Exception {
        task.a(host);
        task.a(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        // get() waits for the executor to finish; idling the main looper then runs whatever the
        // task posted there before the logs are read.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fPublishesAChangedStateToTheGivenSessions() throws Exception {
        run(new f(host, ids, payload, 7));
        assertSame(payload, host.last);
        assertEquals(List.of("set", "done"), host.calls);
        // The expected entry is the payload's JSON text between the tag and the timestamp, as in a
        // {"state":{"x":1}} 7.
        assertEquals(List.of("a " + payload + " 7"), given.calls);
        assertEquals(List.of(), other.calls);
    }

    @Test
    public void fPublishesNothingWhenTheStateIsUnchanged() throws Exception {
        // This is a separate object with equal text, so the task must compare states by text
        // rather than by identity to skip publishing.
        host.last = new JSONObject(payload.toString());
        run(new f(host, ids, payload, 7));
        assertEquals(List.of("done"), host.calls);
        assertEquals(List.of(), given.calls);
    }

    @Test
    public void ePublishesTheStateToTheGivenSessions() throws Exception {
        run(new e(host, ids, payload, 7));
        assertEquals(List.of("done"), host.calls);
        assertEquals(List.of("b " + payload + " 7"), given.calls);
        assertEquals(List.of(), other.calls);
    }

    @Test
    public void statesAreSameOnlyWhenBothNullOrOfTheSameText() throws Exception {
        assertTrue(com.iab.omid.library.ironsrc.d.b.b(null, null));
        assertFalse(com.iab.omid.library.ironsrc.d.b.b(null, payload));
        assertTrue(com.iab.omid.library.ironsrc.d.b.b(payload, new JSONObject("{\"state\":{\"x\":1}}")));
        assertFalse(com.iab.omid.library.ironsrc.d.b.b(payload, new JSONObject("{\"state\":{\"x\":2}}")));
    }
}
