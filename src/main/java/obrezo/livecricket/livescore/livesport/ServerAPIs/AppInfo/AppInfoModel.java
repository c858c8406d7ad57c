/*
 * Carries one app-configuration record as fifteen text values, kept in public fields that callers
 * can reach directly or through the matching getters and setters. Either constructor fills the
 * record. The full one copies its fifteen arguments into the fields in declaration order, while
 * the empty one leaves every field null so values can be set one by one afterward. No method
 * checks, trims or converts a value, so version numbers, flags and links all stay exactly as the
 * strings given.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo;

public class AppInfoModel {
    /**
     * Every field is public and non-final, so a setter and a plain assignment change the same
     * state, and nothing stops a caller from altering a record after it has been handed on.
     */
    public String packageName, localName, category, currentVersion, updateRequired, newPN, liveCricket, liveFootball,
            liveOtherSports, outsideLink, splashImageLink, extraOne, extraTwo, extraThree, otherSports;

    public String getCategory() {
        return category;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getLiveCricket() {
        return liveCricket;
    }

    public String getLiveFootball() {
        return liveFootball;
    }

    public String getLiveOtherSports() {
        return liveOtherSports;
    }

    public String getLocalName() {
        return localName;
    }

    public String getNewPN() {
        return newPN;
    }

    public String getOtherSports() {
        return otherSports;
    }

    public String getOutsideLink() {
        return outsideLink;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSplashImageLink() {
        return splashImageLink;
    }

    /**
     * Returns the flag as stored text with no boolean conversion, so any test of it has to compare
     * strings.
     */
    public String getUpdateRequired() {
        return updateRequired;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setLiveCricket(String liveCricket) {
        this.liveCricket = liveCricket;
    }

    public void setLiveFootball(String liveFootball) {
        this.liveFootball = liveFootball;
    }

    public void setLiveOtherSports(String liveOtherSports) {
        this.liveOtherSports = liveOtherSports;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setNewPN(String newPN) {
        this.newPN = newPN;
    }

    public void setOtherSports(String otherSports) {
        this.otherSports = otherSports;
    }

    public void setOutsideLink(String outsideLink) {
        this.outsideLink = outsideLink;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSplashImageLink(String splashImageLink) {
        this.splashImageLink = splashImageLink;
    }

    public void setUpdateRequired(String updateRequired) {
        this.updateRequired = updateRequired;
    }

    /**
     * All fifteen parameters are String and are assigned by position, so swapping two arguments at
     * a call site still compiles and quietly puts, say, a link into currentVersion; the parameter
     * order here matches the field declaration order.
     */
    public AppInfoModel(String packageName, String localName, String category, String currentVersion, String updateRequired, String newPN, String liveCricket, String liveFootball, String liveOtherSports, String outsideLink, String splashImageLink, String extraOne, String extraTwo, String extraThree, String otherSports) {
        this.packageName = packageName;
        this.localName = localName;
        this.category = category;
        this.currentVersion = currentVersion;
        this.updateRequired = updateRequired;
        this.newPN = newPN;
        this.liveCricket = liveCricket;
        this.liveFootball = liveFootball;
        this.liveOtherSports = liveOtherSports;
        this.outsideLink = outsideLink;
        this.splashImageLink = splashImageLink;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.otherSports = otherSports;
    }

    /**
     * Leaves all fifteen fields null until setters or direct assignment fill them, so a getter
     * called first returns null.
     */
    public AppInfoModel() {
    }
}
