/*
 * A ViewPager2 adapter whose pages are the fragments in a list given by the caller, so page count
 * and page order follow that list. updateFragments asks the activity's fragment manager for its
 * current fragments and calls updateRV on each one that is a cricket, football, other-sports or
 * highlights events fragment.
 */
package obrezo.livecricket.livescore.livesport.Main;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import obrezo.livecricket.livescore.livesport.Fragments.CricketEvents.CricketEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.FootballEvents.FootballEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventFragment;
import obrezo.livecricket.livescore.livesport.Fragments.OtherSports.OtherSportsFragment;

import java.util.List;

public class MainDynamicPagerAdapter extends FragmentStateAdapter {

    /**
     * The constructor keeps the caller's list by reference, so that list decides what
     * createFragment returns and what getItemCount reports.
     */
    private final List<Fragment> fragments;
    private final FragmentManager fragmentManager;

    public MainDynamicPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
        fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0 to size minus 1. The
        // pager only asks for positions below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Refreshes every page that is one of the four known event fragment types. Pages of any other
     * type are skipped. The pages are taken from the fragment manager, since a recreated
     * activity's pager shows the pages it restored, not the ones in the list.
     */
    public void updateFragments() {
        Log.e("applogg","mainDynamicAdap updateFragments ");
        // getFragments lists only fragments added directly to the activity's manager, so child
        // fragments nested inside a page are not refreshed. The checks form an else-if chain, so
        // each fragment gets at most one updateRV call.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof CricketEventsFragment) {
                Log.e("applogg","mainDynamicAdap updateFragments CricketEventsFragment");
                ((CricketEventsFragment) fragment).updateRV();
            } else if (fragment instanceof FootballEventsFragment) {
                Log.e("applogg","mainDynamicAdap updateFragments FootballEventsFragment");
                ((FootballEventsFragment) fragment).updateRV();
            } else if (fragment instanceof OtherSportsFragment) {
                Log.e("applogg","mainDynamicAdap updateFragments OtherSportsFragment");
                ((OtherSportsFragment) fragment).updateRV();
            }else if(fragment instanceof HighlightsEventFragment){
                Log.e("applogg","mainDynamicAdap updateFragments HighlightsEventFragment");
                ((HighlightsEventFragment)fragment).updateRV();
            }

        }
    }
}
