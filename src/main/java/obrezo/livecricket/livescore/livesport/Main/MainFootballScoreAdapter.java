package obrezo.livecricket.livescore.livesport.Main;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.FootballScoreFragment;
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventFragment;

/**
 * Two-page adapter. Page 0 is the football score and page 1 is the highlights list.
 */
public class MainFootballScoreAdapter extends FragmentStateAdapter {

    HighlightsEventFragment highlightEventsFragment = null;

    private final FragmentManager fragmentManager;

    FootballScoreFragment scoreFragment = null;

    public MainFootballScoreAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentManager = fragmentActivity.getSupportFragmentManager();
        init();
    }

    /**
     * Both pages are built once, so createFragment returns these same two instances every time.
     */
    private void init(){
        scoreFragment = new FootballScoreFragment();
        highlightEventsFragment = new HighlightsEventFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return scoreFragment;
            case 1:
                return highlightEventsFragment;
        }
        return null;
    }

    /**
     * Only the highlights page is refreshed. The score page is left untouched. The page is taken
     * from the fragment manager, since a recreated activity's pager shows the page it restored,
     * not the one built in init.
     */
    public void updateFragments() {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HighlightsEventFragment) {
                ((HighlightsEventFragment) fragment).updateRV();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 2;
    }
}
