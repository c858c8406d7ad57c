/*
 * Holds typed references to the views of the activity_football_match_acore layout. inflate creates
 * the tree unattached, optionally adds it to a parent, and passes it to bind. bind looks up nine
 * child ids in order and either builds the binding or throws NullPointerException naming the first
 * missing one. All fields are final and set once by the private constructor, and rootView and main
 * refer to the same root RelativeLayout.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityFootballMatchAcoreBinding implements ViewBinding {
    public final RelativeLayout adLayout;
    public final LottieAnimationView idPBLoading;
    public final ImageButton ivBck;
    public final RelativeLayout main;
    public final RecyclerView matchesScoreRv;
    public final LottieAnimationView nothingAnim;
    public final RelativeLayout nothingLayout;
    public final RelativeLayout rlActionbar;
    /**
     * This is the same instance as main, and getRoot returns it.
     */
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipelayout;
    public final FrameLayout unityBannerFrame;

    /**
     * The root comes first, then the other views in field order. bind's locals are numbered
     * differently: its relativeLayout3 is nothing_layout, which arrives here as relativeLayout4
     * and lands in nothingLayout. Match arguments by position when adding or removing a view.
     */
    private ActivityFootballMatchAcoreBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LottieAnimationView lottieAnimationView, ImageButton imageButton, RelativeLayout relativeLayout3, RecyclerView recyclerView, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.adLayout = relativeLayout2;
        this.idPBLoading = lottieAnimationView;
        this.ivBck = imageButton;
        this.main = relativeLayout3;
        this.matchesScoreRv = recyclerView;
        this.nothingAnim = lottieAnimationView2;
        this.nothingLayout = relativeLayout4;
        this.rlActionbar = relativeLayout5;
        this.swipelayout = swipeRefreshLayout;
        this.unityBannerFrame = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the cast root layout that bind received.
        return this.rootView;
    }

    /**
     * Each lookup is tried only after all earlier ones succeeded, with i set to the next id just
     * before it. The generic findChildViewById result is cast to the local's type on assignment,
     * so a matching id on a view of another class throws ClassCastException.
     */
    public static ActivityFootballMatchAcoreBinding bind(View view) {
        int i = R.id.ad_layout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.idPBLoading;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, i);
            if (lottieAnimationView != null) {
                i = R.id.iv_bck;
                ImageButton imageButton = ViewBindings.findChildViewById(view, i);
                if (imageButton != null) {
                    // The cast happens only after ad_layout, idPBLoading and iv_bck are found. If
                    // one of those is missing, its id is reported even if the root is not a
                    // RelativeLayout.
                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                    i = R.id.matches_score_rv;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.nothing_anim;
                        LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(view, i);
                        if (lottieAnimationView2 != null) {
                            i = R.id.nothing_layout;
                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, i);
                            if (relativeLayout3 != null) {
                                i = R.id.rl_actionbar;
                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, i);
                                if (relativeLayout4 != null) {
                                    i = R.id.swipelayout;
                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
                                    if (swipeRefreshLayout != null) {
                                        i = R.id.unity_banner_frame;
                                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                        if (frameLayout != null) {
                                            // All nine lookups succeeded, so every field is
                                            // non-null. relativeLayout2, the cast root, fills both
                                            // rootView and main.
                                            return new ActivityFootballMatchAcoreBinding(relativeLayout2, relativeLayout, lottieAnimationView, imageButton, relativeLayout2, recyclerView, lottieAnimationView2, relativeLayout3, relativeLayout4, swipeRefreshLayout, frameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the first id whose lookup returned null. For example, if swipelayout is absent
        // after the first seven lookups succeed, the message ends in a name of the form
        // package:id/swipelayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching, so the caller places the returned root.
     */
    public static ActivityFootballMatchAcoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached manually and only when attachToParent is true, so a null viewGroup is
     * only allowed with attachToParent false.
     */
    public static ActivityFootballMatchAcoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_football_match_acore, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after addView, so a failed lookup leaves the inflated view attached to
        // viewGroup when the exception propagates.
        return bind(inflate);
    }
}
