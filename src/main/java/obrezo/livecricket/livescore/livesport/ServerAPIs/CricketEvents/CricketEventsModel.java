/*
 * Holds one cricket event record as six package-private strings. The full constructor fills them
 * all at once; after the empty one, the setters fill them field by field. Every value, visibility
 * included, stays as the text given.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents;

public class CricketEventsModel
{
    String eventName;
    String eventURL;
    String eventVisible;
    String extraOne;
    String extraTwo;
    String id;

    public String getEventName() {
        return eventName;
    }

    public String getEventURL() {
        return eventURL;
    }

    public String getEventVisible() {
        return eventVisible;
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

    public void setEventVisible(String eventVisible) {
        this.eventVisible = eventVisible;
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
     * The id comes first here although its field is declared last. All six arguments are String,
     * so a swapped order still compiles.
     */
    public CricketEventsModel(String id, String eventName, String eventURL, String eventVisible, String extraOne, String extraTwo) {
        this.id = id;
        this.eventName = eventName;
        this.eventURL = eventURL;
        this.eventVisible = eventVisible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public CricketEventsModel() {
    }
}
