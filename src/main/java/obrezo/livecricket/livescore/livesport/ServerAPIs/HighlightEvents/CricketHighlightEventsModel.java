/*
 * Carries one highlight event as five strings (id, name, URL and two extra values), set one by one
 * through the setters after the empty constructor or all together through the five-argument
 * constructor; nothing is validated, so any field may be null.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents;

public class CricketHighlightEventsModel {
    String id;
    String eventName;
    String eventURL;
    String extraOne;
    String extraTwo;

    public CricketHighlightEventsModel() {

    }

    public String getEventName() {
        return eventName;
    }

    public String getEventURL() {
        return eventURL;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getId() {
        return id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventURL(String eventURL) {
        this.eventURL = eventURL;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Parameters are assigned in declaration order; because all five are String, passing them in
     * the wrong order still compiles.
     */
    public CricketHighlightEventsModel(String id, String eventName, String eventURL, String extraOne, String extraTwo) {
        this.id = id;
        this.eventName = eventName;
        this.eventURL = eventURL;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
