/*
 * Holds one cricket highlight entry as eight package-private strings: an id, an event name, a
 * title, video and image links, a country-flags value and two spare slots. Values arrive through
 * the full constructor, or through setters after the empty constructor, and the getters return
 * them unchanged.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights;

public class CricketHighlightsModel {
    /**
     * Without an access modifier these fields are reachable by any class in this package, not only
     * through the accessors.
     */
    String highlightEventName, name, videoLink, imageLink, countryFlags, extraOne, extraTwo, id;

    public String getCountryFlags() {
        return countryFlags;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getHighlightEventName() {
        return highlightEventName;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getName() {
        return name;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setCountryFlags(String countryFlags) {
        this.countryFlags = countryFlags;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setHighlightEventName(String highlightEventName) {
        this.highlightEventName = highlightEventName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * As in the events model, id comes first although it is declared last, and the rest follow
     * declaration order. Since all eight parameters are String, a misplaced argument is not
     * caught.
     */
    public CricketHighlightsModel(String id, String highlightEventName, String name, String videoLink, String imageLink, String countryFlags, String extraOne, String extraTwo) {
        this.id = id;
        this.highlightEventName = highlightEventName;
        this.name = name;
        this.videoLink = videoLink;
        this.imageLink = imageLink;
        this.countryFlags = countryFlags;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    public CricketHighlightsModel() {
    }
}
