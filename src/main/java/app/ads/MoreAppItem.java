/*
 * Holds one entry of the more-apps list: id, name, logo URL and link, each filled through its
 * setter by the code that reads the server's reply. appId can be set but has no getter here.
 */
package app.ads;

/**
 * One app of the server's "more apps" list.
 */
public class MoreAppItem {
    private int appId;
    private String appName, appLogoUrl, appLink;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }
}
