/*
 * A plain mutable bean for one football event, with no checking or copying. The no-argument
 * constructor leaves all six fields null, and code in the same package may use the fields
 * directly.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents;

/**
 * Holds one football event. Every field is a package-private String; football links refer to the
 * event by its id.
 */
public class FootballEventsModel {
    /**
     * Football links store this value as their eventId, so changing it detaches those links from
     * the event.
     */
    String id;
    String eventName;
    String eventThumbUrl;
    /**
     * Visibility is kept as text, so any test on it compares strings.
     */
    String eventVisible;
    String extraOne;
    String extraTwo;

    public FootballEventsModel() {
    }

    /**
     * The argument order is the column order of FootballEventsSQL.
     */
    public FootballEventsModel(String id, String eventName, String eventThumbUrl, String eventVisible, String extraOne, String extraTwo) {
        // There are six String parameters in a row, so a swapped pair still compiles and the
        // column order is the only guard.
        this.id = id;
        this.eventName = eventName;
        this.eventThumbUrl = eventThumbUrl;
        this.eventVisible = eventVisible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventThumbUrl() {
        return eventThumbUrl;
    }

    public void setEventThumbUrl(String eventThumbUrl) {
        this.eventThumbUrl = eventThumbUrl;
    }

    public String getEventVisible() {
        return eventVisible;
    }

    public void setEventVisible(String eventVisible) {
        this.eventVisible = eventVisible;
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
