package obrezo.livecricket.livescore.livesport.LiveLinks;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class LinksJsonUtils {

    /**
     * The bytes of the raw resource are decoded as UTF-8, and null is returned when
     * reading fails.
     */
    public static String loadJSONFromRaw(Context context, int rawResId) {
        String json = null;
        try {
            InputStream is = context.getResources().openRawResource(rawResId);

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
