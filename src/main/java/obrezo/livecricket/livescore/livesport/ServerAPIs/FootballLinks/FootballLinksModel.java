/*
 * A plain mutable bean for one football stream link, with no checking, parsing or copying. Getters
 * return what was set, null included, and code in the same package may skip them and use the
 * fields directly.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks;

/**
 * Holds one football stream link. Every field is a package-private String; eventId is the id of
 * the football event the link belongs to.
 */
public class FootballLinksModel {
    String id;
    String eventId;
    /**
     * The link keeps its own copy of the event's name next to eventId, and that copy does not
     * follow a later rename of the event.
     */
    String eventName;
    String name;
    /**
     * videoLink and mpdLink are separate fields, so a link may carry either, both or neither;
     * nothing here prefers one over the other.
     */
    String videoLink;
    String mpdLink;
    String mpdKey;
    String imageLink;
    /**
     * Visibility is text, not a boolean, so any check on it is a string comparison.
     */
    String linkVisible;
    String countryFlags;
    /**
     * extraOne and extraTwo are carried through untouched; this class gives them no meaning.
     */
    String extraOne;
    String extraTwo;

    /**
     * Leaves all twelve fields null until the setters run.
     */
    public FootballLinksModel() {
    }

    /**
     * The argument order is the column order of FootballLinksSQL, whose positional read passes
     * the cursor values straight through.
     */
    public FootballLinksModel(String id, String eventId, String eventName, String name, String videoLink, String mpdLink,
                              String mpdKey, String imageLink, String linkVisible, String countryFlags, String extraOne,
                              String extraTwo) {
        // With twelve String parameters, a swapped pair such as videoLink and mpdLink still
        // compiles; only matching the column order keeps each value in its own field.
        this.id = id;
        this.eventId = eventId;
        this.eventName = eventName;
        this.name = name;
        this.videoLink = videoLink;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.imageLink = imageLink;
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

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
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

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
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
