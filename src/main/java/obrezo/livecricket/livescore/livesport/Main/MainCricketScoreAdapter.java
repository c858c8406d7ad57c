package obrezo.livecricket.livescore.livesport.Main;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import obrezo.livecricket.livescore.livesport.Fragments.CricketScore.CricketScoreFragment;
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventFragment;

/**
 * Two-page adapter. Page 0 is the cricket score and page 1 is the highlights list.
 */
public class MainCricketScoreAdapter extends FragmentStateAdapter {

    HighlightsEventFragment highlightEventsFragment = null;

    CricketScoreFragment scoreFragment = null;

    public MainCricketScoreAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        init();
    }

    /**
     * Both pages are built once, so createFragment returns these same two instances every time.
     */
    private void init(){
        scoreFragment = new CricketScoreFragment();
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
     * Only the highlights page is refreshed. The score page is left untouched.
     */
    public void updateFragments() {
        highlightEventsFragment.updateRV();
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 2;
    }


}
