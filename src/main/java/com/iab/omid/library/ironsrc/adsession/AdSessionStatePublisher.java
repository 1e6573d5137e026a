package com.iab.omid.library.ironsrc.adsession;

/**
 * Implemented by the library's caller, one for each session it creates.
 */
public interface AdSessionStatePublisher {
    /** Gets a state that changed. */
    void a(String state, long timestamp);

    void b(String state, long timestamp);
}
