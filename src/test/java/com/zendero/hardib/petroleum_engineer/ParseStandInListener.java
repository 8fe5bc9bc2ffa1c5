package com.zendero.hardib.petroleum_engineer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import parseserver.ParseServer;

/**
 * Has the Parse stand-in listening, on the port of parse_server_url, before the first test starts
 * the app, and stops it after the last. Surefire loads it outside Robolectric, so one server
 * serves every test.
 */
public final class ParseStandInListener extends RunListener {
    private ParseServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = new ParseServer(1337);
        server.start();
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
    }
}
