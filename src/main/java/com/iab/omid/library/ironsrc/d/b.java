package com.iab.omid.library.ironsrc.d;

import org.json.JSONObject;

public class b {
    /**
     * True when both are null or have the same JSON text.
     */
    public static boolean b(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equals(second.toString());
    }
}
