package obrezo.livecricket.livescore.livesport.LiveLinks;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class LinksJsonUtils {

    /**
     * linksJson is a raw resource id. The bytes are decoded as UTF-8, and null is returned when
     * reading fails.
     */
    public static String loadJSONFromRaw(Context context, int linksJson) {
        String json = null;
        try {
            InputStream is = context.getResources().openRawResource(linksJson);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
