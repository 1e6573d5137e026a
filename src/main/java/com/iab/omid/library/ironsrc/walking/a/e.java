/*
 * Background task whose result is just its payload serialized to a string. On the main thread,
 * that string is sent with the task's timestamp to the state publisher of each session from the
 * manager singleton whose id is in the task's set. The listener is notified afterwards.
 */
package com.iab.omid.library.ironsrc.walking.a;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class e extends com.iab.omid.library.ironsrc.walking.a.a {
    public e(b.b_2 source, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(source, ids, payload, timestamp);
    }

    private void b(String state) {
        com.iab.omid.library.ironsrc.b.a management = com.iab.omid.library.ironsrc.b.a.a();
        // If there is no manager singleton, no session is updated, but the listener is still
        // notified through super.a.
        if (management != null) {
            Iterator<com.iab.omid.library.ironsrc.adsession.a> sessions = management.b().iterator();

            while(sessions.hasNext()) {
                com.iab.omid.library.ironsrc.adsession.a session = sessions.next();
                if (this.sessionIds.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().b(state, this.timestamp);
                }
            }

        }
    }

    protected String a(Object... ignored) {
        return this.payload.toString();
    }

    @Override
    protected void a(String result) {
        // Sessions are updated before super notifies the listener, so the listener sees a finished
        // publish.
        this.b(result);
        super.a(result);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return this.a(objects);
    }

    @Override
    protected void onPostExecute(Object s) {
        this.a((String)s);
    }
}
