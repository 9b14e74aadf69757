package com.evlelor.preschool.learning.games.ServerService;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Where the app's server is: the system property "learnapp.server" when set (the stand-in server
 * sets it), else the server on this machine.
 */
public class ServerConfig {
    private static RequestQueue queue;

    /**
     * The app's one request queue. Each queue starts dispatcher threads that run until it is
     * stopped, so the endpoints share this one rather than making a queue per call.
     */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static String url(String path) {
        return System.getProperty("learnapp.server", "http://127.0.0.1:8080/") + path;
    }
}
