package com.iab.omid.library.ironsrc.b;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the sessions that the walking tasks publish to.
 */
public class a {
    private static final a a_2 = new a();
    private final ArrayList<com.iab.omid.library.ironsrc.adsession.a> b_2 = new ArrayList<>();

    public static a a() {
        return a_2;
    }

    public void a(com.iab.omid.library.ironsrc.adsession.a session) {
        b_2.add(session);
    }

    public Collection<com.iab.omid.library.ironsrc.adsession.a> b() {
        return b_2;
    }
}
