/*
 * Holds typed references to the views of the activity_football_links layout. inflate builds the
 * view tree without attaching it, optionally adds it to a parent, then calls bind. bind looks up
 * sixteen child ids one after another and either constructs the binding from all of them or throws
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding does not change after creation. rootView and main are the
 * same RelativeLayout.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityFootballLinksBinding implements ViewBinding {
    public final RelativeLayout adLayout;
    public final ImageButton bckBtn;
    public final RelativeLayout bottomAdLayout;
    public final ImageView eventImg;
    public final TextView linksEventTitle;
    public final LottieAnimationView linksPb;
    public final RecyclerView linksRv;
    public final RelativeLayout main;
    public final CardView matchInfoLayout;
    public final TextView matchTimeTxt;
    public final LottieAnimationView nothingAnim;
    public final RelativeLayout nothingLayout;
    public final TextView remainingTimerTxt;
    public final RelativeLayout rlActionbar;
    /**
     * This is the same object as main, because bind passes the cast root view for both. getRoot
     * returns this one.
     */
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipelayout;
    public final RelativeLayout timeDetailLayout;
    public final FrameLayout unityBannerFrame;

    /**
     * Parameters come in this order: the root, then the remaining views in field order, which
     * differs from the order bind finds them in. bind's local names are also shifted against these
     * parameter names. For example, its relativeLayout2 (bottom_ad_layout) arrives here as
     * relativeLayout3 and becomes bottomAdLayout. When adding a view, match arguments by position,
     * not by name.
     */
    private ActivityFootballLinksBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageButton imageButton, RelativeLayout relativeLayout3, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, RelativeLayout relativeLayout4, CardView cardView, TextView textView2, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout5, TextView textView3, RelativeLayout relativeLayout6, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout relativeLayout7, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.adLayout = relativeLayout2;
        this.bckBtn = imageButton;
        this.bottomAdLayout = relativeLayout3;
        this.eventImg = imageView;
        this.linksEventTitle = textView;
        this.linksPb = lottieAnimationView;
        this.linksRv = recyclerView;
        this.main = relativeLayout4;
        this.matchInfoLayout = cardView;
        this.matchTimeTxt = textView2;
        this.nothingAnim = lottieAnimationView2;
        this.nothingLayout = relativeLayout5;
        this.remainingTimerTxt = textView3;
        this.rlActionbar = relativeLayout6;
        this.swipelayout = swipeRefreshLayout;
        this.timeDetailLayout = relativeLayout7;
        this.unityBannerFrame = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and i is set to the next id just
     * before its lookup, so when a null appears i names exactly that view. The generic
     * findChildViewById result is cast to the local's type on assignment, so a matching id on a
     * view of another class throws ClassCastException.
     */
    public static ActivityFootballLinksBinding bind(View view) {
        int i = R.id.ad_layout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.bck_btn;
            ImageButton imageButton = ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.bottom_ad_layout;
                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.event_img;
                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.links_event_title;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.links_pb;
                            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, i);
                            if (lottieAnimationView != null) {
                                i = R.id.links_rv;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // If one of those ids is missing, the missing id is reported
                                    // even when the root is not a RelativeLayout.
                                    RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                    i = R.id.match_info_layout;
                                    CardView cardView = ViewBindings.findChildViewById(view, i);
                                    if (cardView != null) {
                                        i = R.id.match_time_txt;
                                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.nothing_anim;
                                            LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(view, i);
                                            if (lottieAnimationView2 != null) {
                                                i = R.id.nothing_layout;
                                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout4 != null) {
                                                    i = R.id.remaining_timer_txt;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = R.id.rl_actionbar;
                                                        RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout5 != null) {
                                                            i = R.id.swipelayout;
                                                            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
                                                            if (swipeRefreshLayout != null) {
                                                                i = R.id.time_detail_layout;
                                                                RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, i);
                                                                if (relativeLayout6 != null) {
                                                                    i = R.id.unity_banner_frame;
                                                                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                                                    if (frameLayout != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null, so every field of the new binding is
                                                                        // non-null. relativeLayout3, the root, is passed
                                                                        // twice, as rootView and as main.
                                                                        return new ActivityFootballLinksBinding(relativeLayout3, relativeLayout, imageButton, relativeLayout2, imageView, textView, lottieAnimationView, recyclerView, relativeLayout3, cardView, textView2, lottieAnimationView2, relativeLayout4, textView3, relativeLayout5, swipeRefreshLayout, relativeLayout6, frameLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first null lookup. If nothing_anim is the first missing view,
        // getResourceName turns its id into a name of the form package:id/nothing_anim for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and attachToParent false, so the root is left unattached for the
     * caller to place.
     */
    public static ActivityFootballLinksBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFootballLinksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives the layout's own root, not the
        // parent. A true attachToParent with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_football_links, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a lookup fails the exception is thrown while the new view
        // stays added to viewGroup.
        return bind(inflate);
    }
}
