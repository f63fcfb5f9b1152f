package com.oblatra.addin;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

/** A MockWebServer that the server setting points at; shut down and unset after each test. */
public class TestServer extends ExternalResource {

    MockWebServer server;

    /** Starts a new server (shutting down the previous one) and points addin.server at it. */
    MockWebServer start() throws IOException {
        after();
        server = new MockWebServer();
        server.start();
        System.setProperty("addin.server", server.url("/").toString());
        return server;
    }

    @Override
    protected void after() {
        System.clearProperty("addin.server");
        try {
            if (server != null) server.shutdown();
        } catch (IOException ignored) {
        }
    }
}
