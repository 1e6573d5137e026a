/*
 * Abstract base for background tasks that hold a private copy of session ids, a JSON payload and a
 * timestamp for subclasses.
 */
package com.iab.omid.library.ironsrc.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {
    protected final HashSet<String> sessionIds;
    protected final JSONObject payload;
    protected final long timestamp;

    public a(b.b_2 source, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(source);
        // Copying means later changes to the caller's set do not reach this task.
        sessionIds = new HashSet<>(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }

}
