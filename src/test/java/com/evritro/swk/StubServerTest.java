/*
 * Gives each subclass test its own server and points Constant.Base_Url at it before the test body
 * runs.
 */
package com.evritro.swk;

import com.evritro.swk.base.Constant;

import org.junit.After;
import org.junit.Before;

import server.StubServer;

/**
 * Each test gets a new stand-in server, freshly seeded, and the app pointed at it.
 */
public abstract class StubServerTest {
    protected StubServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = new StubServer(0);
        // Constant.Base_Url is static, so it stays pointed at this server until the next test, or
        // a test itself, replaces it.
        Constant.Base_Url = mServer.getBaseUrl();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }
}
