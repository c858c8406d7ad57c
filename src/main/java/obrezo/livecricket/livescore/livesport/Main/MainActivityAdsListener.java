/*
 * Binds an activity, a callback, an ads helper and a context at construction, and passes them with
 * each incoming event tag to the static MainActivity.onAdsEvent. The four fields are final, so
 * every event sees the same captured values.
 */
package obrezo.livecricket.livescore.livesport.Main;

import android.content.Context;

import app.tags.a_2;
import app.tags.b_2;

import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

/** Forwards an ads event, together with the captured state, to the main activity. */
public final class MainActivityAdsListener {
  public final MainActivity activity;
  public final a_2 adsCallback;
  public final AdsHelper adsHelper;
  public final Context context;

  public MainActivityAdsListener(MainActivity activity,a_2 adsCallback,AdsHelper adsHelper,Context context) {
    this.activity = activity;
    this.adsCallback = adsCallback;
    this.adsHelper = adsHelper;
    this.context = context;
  }

  public final void handleAdsEvent(b_2 tag) {
    AdsHelper adsHelper = this.adsHelper;
    Context context = this.context;
    MainActivity.onAdsEvent(activity,adsCallback,adsHelper,context,tag);
  }
}
