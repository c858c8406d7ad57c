/*
 * A plain mutable bean for one cricket stream link. It does no checking, parsing or copying, so
 * every value comes back exactly as it was put in, null included. Code in the same package may
 * read and write the fields directly, without the accessors.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks;

/**
 * Holds one cricket stream link. Every field is a package-private String; linkEventName joins the
 * link to a cricket event by name.
 */
public class CricketLinksModel {
    String id;
    /**
     * A link matches its event only while this text and the event's name are the same string, so
     * renaming either side leaves the link without an event.
     */
    String linkEventName;
    String linkName;
    String linkURL;
    String mpdLink;
    String mpdKey;
    String linkImageUrl;
    /**
     * Visibility is stored as text, not a boolean, so any check on it is a string comparison, and
     * null is a possible value here.
     */
    String linkVisible;
    String countryFlags;
    /**
     * extraOne and extraTwo get no meaning in this class; it only carries them through.
     */
    String extraOne;
    String extraTwo;

    /**
     * Leaves all eleven fields null until the setters fill them.
     */
    public CricketLinksModel() {
    }

    /**
     * The argument order is the column order of CricketLinksSQL, so its positional reads can pass
     * the cursor values straight through.
     */
    public CricketLinksModel(String id, String linkEventName, String linkName, String linkURL, String mpdLink, String mpdKey,
                             String linkImageUrl, String linkVisible, String countryFlags, String extraOne, String extraTwo) {
        // All eleven parameters are Strings, so swapping two arguments still compiles; only
        // keeping to the column order stops values such as linkURL and mpdLink from trading
        // places.
        this.id = id;
        this.linkEventName = linkEventName;
        this.linkName = linkName;
        this.linkURL = linkURL;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.linkImageUrl = linkImageUrl;
        this.linkVisible = linkVisible;
        this.countryFlags = countryFlags;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkEventName() {
        return linkEventName;
    }

    public void setLinkEventName(String linkEventName) {
        this.linkEventName = linkEventName;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getMpdLink() {
        return mpdLink;
    }

    public void setMpdLink(String mpdLink) {
        this.mpdLink = mpdLink;
    }

    public String getMpdKey() {
        return mpdKey;
    }

    public void setMpdKey(String mpdKey) {
        this.mpdKey = mpdKey;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.linkImageUrl = linkImageUrl;
    }

    public String getLinkVisible() {
        return linkVisible;
    }

    public void setLinkVisible(String linkVisible) {
        this.linkVisible = linkVisible;
    }

    public String getCountryFlags() {
        return countryFlags;
    }

    public void setCountryFlags(String countryFlags) {
        this.countryFlags = countryFlags;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }
}
