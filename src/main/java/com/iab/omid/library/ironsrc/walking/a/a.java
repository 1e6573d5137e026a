package com.iab.omid.library.ironsrc.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {
    protected final HashSet<String> a_4;
    protected final JSONObject b_3;
    protected final long c;

    public a(b.b_2 source, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(source);
        // Copies the ids, so later changes to the caller's set do not change which sessions this
        // task updates.
        a_4 = new HashSet<>(ids);
        this.b_3 = payload;
        this.c = timestamp;
    }

}
