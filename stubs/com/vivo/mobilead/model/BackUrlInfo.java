/* Stand-in for the vivo ad SDK, which no registry serves. */
package com.vivo.mobilead.model;

/** The way back into the app from an ad; the stand-in opens no other app, so it keeps nothing. */
public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
