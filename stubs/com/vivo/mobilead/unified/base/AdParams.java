/* Stand-in for the vivo ad SDK, which no registry serves. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

    private String positionId;
    private String appTitle;
    private String appDesc;

    public String getPositionId() {
        return positionId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    /** Fetch timeout, back url and orientation have no effect: the stand-in fetches nothing. */
    public static class Builder {

        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
