/*
 * Sends blocking HTTP requests with the Apache HttpClient and returns the whole response body as
 * one string. Each of the three public methods builds a fresh client through getHttpClient with 60
 * second timeouts, runs one GET or form-encoded POST, and reads the body line by line. The finally
 * block closes the reader and shuts the client's connection manager down, so no connection is
 * reused between calls. Exceptions reach the caller, and the body comes back whatever the HTTP
 * status.
 */
package com.mobile.bonrix.rockyrecharge.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import android.util.Log;

public class CustomHttpClient {
	/**
	 * 1 * 60 * 1000 = 60000 ms, i.e. 60 seconds, used for connecting, for waiting on socket reads
	 * and for getting a connection from the manager.
	 */
	public static final int HTTP_TIMEOUT = 1 * 60 * 1000;  // milliseconds

    /**
     * Builds a new client on every call; its connection manager is shut down by the calling method
     * when the request ends.
     */
    private static HttpClient getHttpClient() {
        HttpClient httpClient = new DefaultHttpClient();
        final HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, HTTP_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, HTTP_TIMEOUT);
        ConnManagerParams.setTimeout(httpParams, HTTP_TIMEOUT);
        return httpClient;
    }

    /**
     * Posts the pairs as a URL-encoded form body and returns the response text.
     */
    public static String executeHttpPost(String url, ArrayList<NameValuePair> postParameters) throws Exception {
        BufferedReader in = null;
        HttpClient client = getHttpClient();
        try {
            HttpPost request = new HttpPost(url);
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(postParameters);
            request.setEntity(formEntity);
            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

            StringBuffer sb = new StringBuffer("");
            String line = "";
            String NL = System.getProperty("line.separator");
            // readLine strips line endings and each line is re-appended with the platform
            // separator, so a body of "a\r\nb" comes back as "a\nb\n" on Android, always ending
            // with a separator.
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            // Closed here and again in finally; a second close of a BufferedReader does nothing,
            // and the finally copy covers the case where reading throws.
            in.close();

            String result = sb.toString();
            return result;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on success and on failure, releasing the client's connections.
            client.getConnectionManager().shutdown();
        }
    }

    public static String executeHttpGet(String url) throws Exception {

        BufferedReader in = null;
        HttpClient client = getHttpClient();
        try {
        	// Query string carries the user's PIN, so only the path is logged
        	Log.i("executeHttpGet", "URL :: "+url.split("\\?", 2)[0]);
            HttpGet request = new HttpGet();
            // trim removes surrounding whitespace, which the URI constructor would otherwise
            // reject as illegal characters.
            request.setURI(new URI(url.trim()));
            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

            StringBuffer sb = new StringBuffer("");
            String line = "";
            String NL = System.getProperty("line.separator");
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            in.close();

            String result = sb.toString();
            return result;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                	e.printStackTrace();
                }
            }
            client.getConnectionManager().shutdown();
        }
    }
    
    /**
     * Behaves like executeHttpPost except that it adds an AuthToken header with a fixed value to
     * the request.
     */
    public static String executeHttpPost1(String url, ArrayList<NameValuePair> postParameters) throws Exception {

        BufferedReader in = null;
        HttpClient client = getHttpClient();
        try {
            HttpPost request = new HttpPost(url);
            request.addHeader("AuthToken", "YOUR_AUTH_TOKEN");
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(postParameters);
            request.setEntity(formEntity);
            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

            StringBuffer sb = new StringBuffer("");
            String line = "";
            String NL = System.getProperty("line.separator");
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            in.close();

            String result = sb.toString();
            return result;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                	e.printStackTrace();
                }
            }
            client.getConnectionManager().shutdown();
        }
    }
}
