/*
 * Background task that checks its payload against the source's current JSON. Only when that helper
 * check returns false does it hand the payload to the source and return it as a string. Otherwise
 * it returns null. On the main thread, a non-empty result is published with the timestamp to each
 * matching session, and the listener is notified in every case.
 */
package com.iab.omid.library.ironsrc.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.ironsrc.walking.a.a {

    public f(b.b_2 source, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(source, ids, payload, timestamp);
    }

    private void b(String state) {
        com.iab.omid.library.ironsrc.b.a management = com.iab.omid.library.ironsrc.b.a.a();
        if (management != null) {
            for (com.iab.omid.library.ironsrc.adsession.a session : management.b()) {
                if (!sessionIds.contains(session.getAdSessionId())) {
                    continue;
                }
                session.getAdSessionStatePublisher().a(state, timestamp);
            }
        }
    }

    protected String a(Object... ignored) {
        // Runs on the worker thread, so source.a is also called off the main thread.
        if (!com.iab.omid.library.ironsrc.d.b.b(this.payload, source.b())) {
            source.a(this.payload);
            return this.payload.toString();
        } else {
            return null;
        }
    }

    @Override
    protected void a(String result) {
        // A null result from the skipped case publishes nothing, but super.a below still runs so
        // the listener learns the task ended.
        if (!TextUtils.isEmpty(result)) {
            b(result);
        }
        super.a(result);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return this.a(objects);
    }

    @Override
    protected void onPostExecute(Object s) {
        this.a((String) s);
    }
}
