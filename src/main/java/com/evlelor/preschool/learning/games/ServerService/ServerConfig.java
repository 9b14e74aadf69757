package com.evlelor.preschool.learning.games.ServerService;

/**
 * Where the app's server is: the system property "learnapp.server" when set (the stand-in server
 * sets it), else the server on this machine.
 */
public class ServerConfig {
    public static String url(String path) {
        return System.getProperty("learnapp.server", "http://127.0.0.1:8080/") + path;
    }
}
