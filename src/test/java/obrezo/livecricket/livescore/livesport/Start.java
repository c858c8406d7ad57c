package obrezo.livecricket.livescore.livesport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Host of `bash stubs/start` (not a test: surefire runs it only when named). Starts the stand-in
 * server, then what the launcher names, or the intent URI of -Dstart.intent ("{base}" stands for the
 * server), lets the data load, taps the view of id -Dstart.click if given, prints the visible texts (and
 * the URL a WebView on screen loaded) and saves target/start-&lt;activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        String base = StandIn.server().baseUrl();
        Context context = ApplicationProvider.getApplicationContext();
        String uri = System.getProperty("start.intent", "");
        Intent intent = uri.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(uri.replace("{base}", base), Intent.URI_INTENT_SCHEME);
        Activity activity = launch(intent);
        // An activity that hands its intent on and finishes (the player) is followed as Android would.
        while (activity.isFinishing() && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(intent);
        }
        for (int i = 0; i < 4; i++) {
            StandIn.settle();
        }
        String click = System.getProperty("start.click", "");
        if (!click.isEmpty()) {
            activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
            StandIn.settle();
        }
        View window = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String png = "target/start-" + activity.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.settle();
        return activity;
    }

    /** Prints each TextView that shows text within the window, and the URL each WebView on it loaded, with its id. */
    private static void print(View view) {
        CharSequence shown = null;
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            shown = ((TextView) view).getText();
        } else if (view instanceof WebView && view.isShown()) {
            shown = shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (shown != null && shown.length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(id + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
