/*
 * Carries one event of a non-cricket sport as nine strings, filled either through the setters
 * after the empty constructor or all at once through the nine-argument constructor. The class only
 * stores and returns values: it parses, validates and defaults nothing, so every field stays null
 * until set, and a flag such as the visibility value is just text whose meaning is left to whoever
 * reads it.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents;

public class OtherSportEventsModel {

    String id;
    String sport_name;
    String event_name;
    String event_thumb_url;
    /**
     * Kept as a String rather than a boolean, so any check against it is a text comparison made
     * outside this class.
     */
    String event_visible;
    String sport_image_link;
    String extra_one;
    String extra_two;
    String extra_three;

    public OtherSportEventsModel() {

    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_thumb_url() {
        return event_thumb_url;
    }

    public String getEvent_visible() {
        return event_visible;
    }

    public String getExtra_one() {
        return extra_one;
    }

    public String getExtra_three() {
        return extra_three;
    }

    public String getExtra_two() {
        return extra_two;
    }

    public String getId() {
        return id;
    }

    public String getSport_image_link() {
        return sport_image_link;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_thumb_url(String event_thumb_url) {
        this.event_thumb_url = event_thumb_url;
    }

    public void setEvent_visible(String event_visible) {
        this.event_visible = event_visible;
    }

    public void setExtra_one(String extra_one) {
        this.extra_one = extra_one;
    }

    public void setExtra_three(String extra_three) {
        this.extra_three = extra_three;
    }

    public void setExtra_two(String extra_two) {
        this.extra_two = extra_two;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSport_image_link(String sport_image_link) {
        this.sport_image_link = sport_image_link;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
    }

    /**
     * Order is id, sport name, event name, thumbnail URL, visibility, sport image link, then the
     * three extras; the getters and setters are in a different, alphabetical order, so match
     * arguments against this signature, not against the accessor list.
     */
    public OtherSportEventsModel(String id, String sport_name, String event_name, String event_thumb_url, String event_visible, String sport_image_link, String extra_one, String extra_two, String extra_three) {
        this.id = id;
        this.sport_name = sport_name;
        this.event_name = event_name;
        this.event_thumb_url = event_thumb_url;
        this.event_visible = event_visible;
        this.sport_image_link = sport_image_link;
        this.extra_one = extra_one;
        this.extra_two = extra_two;
        this.extra_three = extra_three;
    }
}
