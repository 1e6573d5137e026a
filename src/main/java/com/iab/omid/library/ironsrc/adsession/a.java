package com.iab.omid.library.ironsrc.adsession;

import java.util.UUID;

public class a {
    private final String a_2 = UUID.randomUUID().toString();
    private final AdSessionStatePublisher b_2;

    public a(AdSessionStatePublisher publisher) {
        this.b_2 = publisher;
    }

    public String getAdSessionId() {
        return a_2;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return b_2;
    }
}
