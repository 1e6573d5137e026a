/*
 * Android AsyncTask base that runs on a caller-supplied thread pool. When the background result
 * arrives on the main thread, it is routed through a hook that tells an optional listener the task
 * finished. The nested source interface both supplies and accepts JSON.
 */
package com.iab.omid.library.ironsrc.walking.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b extends AsyncTask {
    private b.a listener;
    protected final b.b_2 source;

    public b(b.b_2 source) {
        this.source = source;
    }

    public void a(b.a listener) {
        this.listener = listener;
    }

    /**
     * Subclasses override this and call super so the listener is still notified; the listener gets
     * the task, not the result string.
     */
    protected void a(String result) {
        if (this.listener != null) {
            this.listener.a(this);
        }

    }

    public void a(ThreadPoolExecutor poolExecutor) {
        this.executeOnExecutor(poolExecutor);
    }

    @Override
    protected void onPostExecute(Object s) {
        this.a((String) s);
    }

    public interface a {
        void a(b task);
    }

    public interface b_2 {
        JSONObject b();

        void a(JSONObject processed);
    }
}
