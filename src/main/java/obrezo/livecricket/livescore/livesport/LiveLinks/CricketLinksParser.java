/*
 * Turns JSON text into a list of CricketLinksModel, one for each object in the "Cricket Links"
 * array, copying eleven string fields. A missing key becomes the empty string. A JSONException
 * stops parsing and the list built so far is returned, so bad input gives a partial or empty list
 * rather than null. For example, text with no "Cricket Links" key fails at getJSONArray and
 * returns an empty list.
 */
package obrezo.livecricket.livescore.livesport.LiveLinks;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricketLinksParser {

    private static final String JSON_OBJECT_KEY = "Cricket Links";

    private static final String ID = "id";
    private static final String EVENT_NAME = "EVENT_NAME";
    private static final String LINK_NAME = "LINK_NAME";
    private static final String LINK_URL = "LINK_URL";
    private static final String MPD_LINK = "MPD_LINK";
    private static final String MPD_KEY = "MPD_KEY";
    private static final String LINK_IMAGE = "LINK_IMAGE";
    private static final String LINK_VISIBLE = "LINK_VISIBLE";
    private static final String COUNTRY_FLAGS = "COUNTRY_FLAGS";
    private static final String EXTRA_ONE = "EXTRA_ONE";
    private static final String EXTRA_TWO = "EXTRA_TWO";


    public static ArrayList<CricketLinksModel> parseCricketLinks(String json) {
        ArrayList<CricketLinksModel> linksModels = new ArrayList<>();


        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);

            JSONArray linksArray = jsonObject.getJSONArray(JSON_OBJECT_KEY);

            for (int i = 0; i < linksArray.length(); i++) {

                // An element that is not an object throws here, which ends the loop while keeping
                // the earlier items.
                JSONObject temp = linksArray.getJSONObject(i);

                // optString converts non-string values to text, so a numeric id such as 5 becomes
                // "5".
                String mId = temp.optString(ID, "");
                String mEventName = temp.optString(EVENT_NAME, "");
                String mLinkName = temp.optString(LINK_NAME, "");
                String mLinkUrl = temp.optString(LINK_URL, "");
                String mMpdLink = temp.optString(MPD_LINK, "");
                String mMpdKey = temp.optString(MPD_KEY, "");
                String mLinkImage = temp.optString(LINK_IMAGE, "");
                String mLinkVisible = temp.optString(LINK_VISIBLE, "");
                String mCountryFlags = temp.optString(COUNTRY_FLAGS, "");
                String mExtraOne = temp.optString(EXTRA_ONE, "");
                String mExtraTwo = temp.optString(EXTRA_TWO, "");

                // The arguments follow the constructor's parameter order. Since every parameter is
                // a String, a swap would still compile.
                CricketLinksModel linksModel = new CricketLinksModel(mId, mEventName, mLinkName, mLinkUrl,
                        mMpdLink, mMpdKey, mLinkImage, mLinkVisible, mCountryFlags, mExtraOne, mExtraTwo);
                linksModels.add(linksModel);

            }

        } catch (JSONException ex) {
            // The exception is only logged, and the caller gets the list as it stood when parsing
            // stopped.
            ex.printStackTrace();
        }

        return linksModels;
    }
}
