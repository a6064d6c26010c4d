/*
 * Drives CustomHttpClient against a fresh EchoServer for each test and compares every response
 * with the echoed request. Each expected response ends every line with the platform line
 * separator. The tests also check that the GET log records the URL without its query.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomHttpClientTest {
    private static final String NL = System.lineSeparator();
    private static final String FORM = "Content-Type: application/x-www-form-urlencoded" + NL;

    private EchoServer server;

    @Before
    public void startServer() throws IOException {
        server = new EchoServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static ArrayList<NameValuePair> params() {
        // The space and the ampersand make the form encoding visible: RC 10&x becomes RC+10%26x.
        return new ArrayList<>(List.of(new BasicNameValuePair("MobileNo", "98"), new BasicNameValuePair("message", "RC 10&x")));
    }

    @Test
    public void getReturnsEachLineOfTheBodyAndLogsNoPin() throws Exception {
        // The GET sends neither header, so both echo as null.
        assertEquals("GET /Balance?MobileNo=98&PinNo=1234" + NL + "AuthToken: null" + NL + "Content-Type: null" + NL,
                CustomHttpClient.executeHttpGet(server.url("/Balance?MobileNo=98&PinNo=1234")));
        // The logged URL has its query cut off, so the pin 1234 never reaches the log.
        assertEquals("URL :: " + server.url("/Balance"), ShadowLog.getLogsForTag("executeHttpGet").get(0).msg);
    }

    @Test
    public void postSendsTheParametersFormEncoded() throws Exception {
        assertEquals("POST /Recharge" + NL + "AuthToken: null" + NL + FORM + "MobileNo=98&message=RC+10%26x" + NL,
                CustomHttpClient.executeHttpPost(server.url("/Recharge"), params()));
    }

    @Test
    public void post1SendsTheAuthTokenHeader() throws Exception {
        assertEquals("POST /Recharge" + NL + "AuthToken: YOUR_AUTH_TOKEN" + NL + FORM + "MobileNo=98&message=RC+10%26x" + NL,
                CustomHttpClient.executeHttpPost1(server.url("/Recharge"), params()));
    }

    @Test
    public void unreachableServerThrows() {
        String url = server.url("/Balance");
        // Closing first leaves nothing listening at the URL, so the GET must fail with an
        // IOException.
        server.close();
        assertThrows(IOException.class, () -> CustomHttpClient.executeHttpGet(url));
    }
}
