/*
 * Keeps one shared list of sessions: a() returns the single static instance, a(session) appends
 * without checking for duplicates, and b() returns that same list rather than a copy.
 */
package com.iab.omid.library.ironsrc.b;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the sessions that the walking tasks publish to.
 */
public class a {
    private static final a instance = new a();
    private final ArrayList<com.iab.omid.library.ironsrc.adsession.a> adSessions = new ArrayList<>();

    public static a a() {
        return instance;
    }

    public void a(com.iab.omid.library.ironsrc.adsession.a session) {
        adSessions.add(session);
    }

    public Collection<com.iab.omid.library.ironsrc.adsession.a> b() {
        return adSessions;
    }
}
