/*
 * Carries one sport entry as six strings (id, name, image, visibility and two extras), built
 * through the setters after the empty constructor or through the six-argument constructor.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports;

public class OtherSportsModel {

    /**
     * Fields are public, so callers can also read or assign them directly; the accessors add no
     * logic, so both routes give the same values.
     */
    public String id;
    public String sportName;
    public String sportImage;

    public String visible;
    public String extraOne;
    public String extraTwo;

    public OtherSportsModel() {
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

    public String getSportImage() {
        return sportImage;
    }

    public String getSportName() {
        return sportName;
    }

    public String getVisible() {
        return visible;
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

    public void setSportImage(String sportImage) {
        this.sportImage = sportImage;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }


    /**
     * Order is id, name, image, visibility, extraOne, extraTwo; all are Strings, so a swapped pair
     * still compiles.
     */
    public OtherSportsModel(String id, String sportName, String sportImage, String visible, String extraOne, String extraTwo) {
        this.id = id;
        this.sportName = sportName;
        this.sportImage = sportImage;
        this.visible = visible;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}
