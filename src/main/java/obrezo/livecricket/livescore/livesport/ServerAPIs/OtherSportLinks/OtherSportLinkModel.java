/*
 * Carries one link belonging to an event as thirteen strings, filled through the setters after the
 * empty constructor or all at once through the thirteen-argument constructor. It stores and
 * returns values with no parsing or checks, so unset fields stay null. The event id and event name
 * are plain copies held alongside the link data rather than a reference to an event object.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks;

public class OtherSportLinkModel {

    String id;
    /**
     * Held as text, so matching a link to its event is a string comparison on this value.
     */
    String event_id;
    String event_name;
    String link_name;
    String link_url;
    /**
     * This and mpdKey are separate from link_url and are never filled from it here; each must be
     * set on its own.
     */
    String mpdLink;
    String mpdKey;
    String link_image;
    String link_visible;
    String county_flags;
    String extra_one;
    String extra_two;
    String extra_three;

    /**
     * Leaves all thirteen fields null until the setters are called.
     */
    public OtherSportLinkModel() {
    }

    public String getCounty_flags() {
        return county_flags;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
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

    public String getLink_image() {
        return link_image;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getLink_visible() {
        return link_visible;
    }

    public String getMpdKey() {
        return mpdKey;
    }

    public String getMpdLink() {
        return mpdLink;
    }

    public void setCounty_flags(String county_flags) {
        this.county_flags = county_flags;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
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

    public void setLink_image(String link_image) {
        this.link_image = link_image;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setLink_visible(String link_visible) {
        this.link_visible = link_visible;
    }

    public void setMpdKey(String mpdKey) {
        this.mpdKey = mpdKey;
    }

    public void setMpdLink(String mpdLink) {
        this.mpdLink = mpdLink;
    }


    /**
     * Arguments go in field order: id, event id, event name, link name, link URL, mpdLink, mpdKey,
     * image, visibility, county_flags, then the three extras. Every parameter is a String, so a
     * swapped pair compiles and only shows up as wrong data.
     */
    public OtherSportLinkModel(String id, String event_id, String event_name, String link_name, String link_url, String mpdLink, String mpdKey, String link_image, String link_visible, String county_flags, String extra_one, String extra_two, String extra_three) {
        this.id = id;
        this.event_id = event_id;
        this.event_name = event_name;
        this.link_name = link_name;
        this.link_url = link_url;
        this.mpdLink = mpdLink;
        this.mpdKey = mpdKey;
        this.link_image = link_image;
        this.link_visible = link_visible;
        this.county_flags = county_flags;
        this.extra_one = extra_one;
        this.extra_two = extra_two;
        this.extra_three = extra_three;
    }
}
