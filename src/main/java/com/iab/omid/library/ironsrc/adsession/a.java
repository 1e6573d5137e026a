/*
 * Pairs a caller-supplied publisher with a random UUID string as the session id; both are fixed
 * once the object is built.
 */
package com.iab.omid.library.ironsrc.adsession;

import java.util.UUID;

public class a {
    private final String adSessionId = UUID.randomUUID().toString();
    private final AdSessionStatePublisher adSessionStatePublisher;

    public a(AdSessionStatePublisher publisher) {
        this.adSessionStatePublisher = publisher;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
