/*
 * Holds the server settings and the string keys used for the app's records. The connection values
 * come first and feed the endpoint URLs, each built by joining the base address with a script name
 * during class initialization. The remaining fields are fixed key names, grouped by the kind of
 * data they describe. Every field is public, static and non-final, so any code can read or
 * reassign it, and a reassignment is seen by every later reader.
 */
package obrezo.livecricket.livescore.livesport.ServerAPIs;

public class Constants {
    /**
     * Each endpoint below is built from this value once, when the class initializes. Assigning a
     * new baseUrl afterwards leaves them pointing at the old host. The hosts and keys are read from
     * system properties at that moment, defaulting to the values named here.
     */
    public static String baseUrl = System.getProperty("livesport.api.base", "https://api.sportsfeed.example/");
    public static String apiToken = System.getProperty("livesport.api.token", "YOUR_BEARER_TOKEN");
    public static String adsConfigUrl = System.getProperty("livesport.ads.url", "https://acmeapps.example/get-ads-data-with-auth.php");
    public static String cricApiBaseUrl = System.getProperty("livesport.cricapi.base", "https://api.cricapi.com/");
    public static String cricApiKey = System.getProperty("livesport.cricapi.key", "YOUR_API_KEY");
    public static String footballApiBaseUrl = System.getProperty("livesport.football.base", "https://api.football-data.org/");
    public static String footballApiToken = System.getProperty("livesport.football.token", "YOUR_API_KEY");
    /**
     * Static fields initialize in textual order, so baseUrl must stay declared above these lines.
     * The join adds no separator: a base ending in a slash joins cleanly, but one without it runs
     * host and script together, as "host" + "getappinfo.php" becomes "hostgetappinfo.php".
     */
    public static String appInfoUrl = baseUrl + "getappinfo.php";
    public static String leo_football_EventsUrl = baseUrl + "getfootballevents.php";
    public static String leo_football_LinksUrl = baseUrl + "getfootballlinks.php";
    public static String cricketEventsUrl = baseUrl + "getcricketevents.php";
    public static String cricketLinksUrl = baseUrl + "getcricketlinks.php";
    public static String cricketHighlightsEventsUrl = baseUrl + "getcrickethighlightevents.php";
    public static String cricketHighlightsUrl = baseUrl + "getcrickethighlights.php";
    public static String getOtherSportsUrl = baseUrl + "getothersports.php";
    public static String uploadOtherSportsUrl = baseUrl + "uploadothersports.php";
    public static String editOtherSportsUrl = baseUrl + "editothersport.php";
    public static String getOtherSportEventsUrl = baseUrl + "getothersportevents.php";
    public static String uploadOtherSportEventsUrl = baseUrl + "uploadothersportevents.php";
    public static String editOtherSportEventsUrl = baseUrl + "editothersportevent.php";
    public static String deleteOtherSportEventUrl = baseUrl + "deleteothersportevent.php";
    public static String getOtherSportLinksUrl = baseUrl + "getothersportlinks.php";
    public static String uploadOtherSportLinksUrl = baseUrl + "uploadothersportlink.php";
    public static String editOtherSportLinkUrl = baseUrl + "editothersportlink.php";
    public static String deleteOtherSportLinksUrl = baseUrl + "deleteothersportlink.php";
    public static String leo_news_Url = baseUrl + "getcricketpressconferences.php";
    /**
     * Key name for the record identifier, in lowercase unlike most of the keys that follow.
     */
    public static String idForServer = "id";
    // App Info Ids for local
    public static String AIPackageName = "PackageName";
    public static String AICurrentVersion = "CurrentVersion";
    public static String AINewPN = "NewPN";
    public static String AILiveCricket = "LiveCricket";

    /**
     * The stored key text is SplashImage, shorter than the field name AISplashImageLink.
     */
    public static String AIOutsideLink = "OutsideLink";
    public static String AIUpdateRequired = "UpdateRequired";
    public static String AISplashImageLink = "SplashImage";
    // Football Events Ids for local
    public static String leo_football_EventID = "EVENT_ID";
    public static String leo_football_EventName = "EVENT_NAME";
    public static String leo_football_EventThumbURL = "EVENT_THUMB_URL";
    public static String leo_football_EventVisible = "EVENT_VISIBLE";
    // Football Links Ids for local
    public static String leo_football_LinkName = "LINK_NAME";
    public static String leo_football_LinkURL = "LINK_URL";
    public static String leo_football_LinkImage = "LINK_IMAGE";
    // Cricket Events Ids for local
    public static String CE_EventName = "EVENT_NAME";
    public static String CE_EventURL = "EVENT_THUMB_URL";
    public static String CE_EventVisible = "EVENT_VISIBLE";
    // Cricket Links Ids for local
    public static String CL_LinkName = "LINK_NAME";
    public static String CL_LinkURL = "LINK_URL";
    public static String CL_LinkImage = "LINK_IMAGE";
    public static String CL_LinkVisible = "LINK_VISIBLE";
    public static String CL_EventName = "EVENT_NAME";
    // Cricket Highlights Ids for local
    public static String CH_EventName = "EVENT_NAME";
    public static String CH_Name = "Name";
    public static String CH_VideoLink = "Video_Link";
    public static String CH_ImageLink = "Image_Link";
    // Cricket Highlights Events Ids for local
    public static String CH_Events_EventName = "EVENT_NAME";
    public static String CH_Events_EventURL = "EVENT_THUMB_URL";
    // other sports
    public static String other_sport_link_Event_ID = "event_id";
    public static String other_sport_link_Event_Name = "event_name";
    public static String other_sport_link_Name = "link_name";
    public static String other_sport_link_Url = "link_url";
    public static String other_sport_link_Image = "link_image";
    public static String other_sport_link_visible = "link_visible";
    public static String other_sport_link_ExtraOne = "extra_one";
    public static String other_sport_link_ExtraTwo = "extra_two";
    public static String other_sport_link_ExtraThree = "extra_three";
    // other sports occasion
    public static String other_sport_occasions_sport_Name = "sport_name";
    public static String other_sport_occasions_Name = "event_name";
    public static String other_sport_occasions_ThumbUrl = "event_thumb_url";
    public static String other_sport_occasions_Visible = "event_visible";
    public static String other_sport_occasions_SportImageLink = "sport_image_link";
    public static String other_sport_occasions_ExtraOne = "extra_one";
    public static String other_sport_occasions_ExtraTwo = "extra_two";
    public static String other_sport_occasions_ExtraThree = "extra_three";
    // Cricket Pressconferences Ids for local
    public static String leo_news_Name = "Name";
    public static String leo_news_VideoLink = "Video Link";
    public static String leo_news_ImageLink = "Image Link";
    /**
     * Uppercase keys in the cricket style, distinct strings from the lowercase extra_one form used
     * by the other-sports groups.
     */
    public static String tableCountryFlags = "COUNTRY_FLAGS";
    public static String tableExtraOne = "EXTRA_ONE";
    public static String tableExtraTwo = "EXTRA_TWO";
}
