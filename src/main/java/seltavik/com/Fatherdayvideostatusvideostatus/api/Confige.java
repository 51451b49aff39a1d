/*
 * Holds the app id and token that the fragments send with API requests.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.api;

public class Confige {


    public static String AppID="25";
    public static String ApiKey="YOUR_API_KEY";
}
