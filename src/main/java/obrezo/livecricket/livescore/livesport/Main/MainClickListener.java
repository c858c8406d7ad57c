/*
 * A click listener that holds a fixed action code and a MainActivity, and on each click calls one
 * of five static MainActivity handlers with that activity and the clicked view.
 */
package obrezo.livecricket.livescore.livesport.Main;

import android.view.View;

/** Routes a click to one of the main activity's handlers, chosen by {@link #action}. */
public final class MainClickListener implements View.OnClickListener
{
    public final int action;
    public final MainActivity activity;

    public MainClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0 to 3 pick the first to fourth handler. Any other value, including a negative
        // one, goes to onOtherViewClick, so an unknown code never leaves a click unhandled.
        switch (this.action) {
            default:
                MainActivity.onOtherViewClick(this.activity, view);
                break;
            case 3:
                MainActivity.onFourthViewClick(this.activity, view);
                break;
            case 2:
                MainActivity.onThirdViewClick(this.activity, view);
                break;
            case 1:
                MainActivity.onSecondViewClick(this.activity, view);
                break;
            case 0:
                MainActivity.onFirstViewClick(this.activity, view);
                break;
        }
    }
}
