/*
 * Wraps one inflated link_rv_item layout and exposes its nineteen child views as final fields, so
 * callers reach each view without repeated lookups. Either inflate overload loads the layout and
 * hands the root to bind. Bind looks up every required child by ID in a fixed order and builds the
 * binding only when all of them are found. If any child is absent, bind stops at the first missing
 * one and throws with that resource's name. Because all fields are final, an instance always
 * refers to the views found at bind time.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class LinkRvItemBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts the root view to that
   * type; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final CardView linkRvItemAppCard;

  @NonNull
  public final RelativeLayout linkRvItemAppLayout;

  @NonNull
  public final CardView linkRvItemAppLayoutCard;

  @NonNull
  public final TextView linkRvItemAppLayoutDescTxt;

  @NonNull
  public final AppCompatButton linkRvItemAppLayoutDownloadBtn;

  @NonNull
  public final ImageView linkRvItemAppLayoutIcon;

  @NonNull
  public final TextView linkRvItemAppLayoutNameTxt;

  @NonNull
  public final RelativeLayout linkRvItemAppLayoutNamesRl;

  @NonNull
  public final ImageView linkRvItemImage;

  @NonNull
  public final CardView linkRvItemLinkCard;

  @NonNull
  public final RelativeLayout linkRvItemLinkLayout;

  @NonNull
  public final CardView linkRvItemLinkTimeCard;

  @NonNull
  public final TextView linkRvItemName;

  @NonNull
  public final RelativeLayout linkRvItemTimeLinkLayout;

  @NonNull
  public final TextView matchNameTxt;

  @NonNull
  public final TextView matchTimeTxt;

  @NonNull
  public final TextView remainingTimerTxt;

  @NonNull
  public final LinearLayout timeDetailLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already checked for null.
   */
  private LinkRvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView linkImg,
      @NonNull CardView linkRvItemAppCard, @NonNull RelativeLayout linkRvItemAppLayout,
      @NonNull CardView linkRvItemAppLayoutCard, @NonNull TextView linkRvItemAppLayoutDescTxt,
      @NonNull AppCompatButton linkRvItemAppLayoutDownloadBtn,
      @NonNull ImageView linkRvItemAppLayoutIcon, @NonNull TextView linkRvItemAppLayoutNameTxt,
      @NonNull RelativeLayout linkRvItemAppLayoutNamesRl, @NonNull ImageView linkRvItemImage,
      @NonNull CardView linkRvItemLinkCard, @NonNull RelativeLayout linkRvItemLinkLayout,
      @NonNull CardView linkRvItemLinkTimeCard, @NonNull TextView linkRvItemName,
      @NonNull RelativeLayout linkRvItemTimeLinkLayout, @NonNull TextView matchNameTxt,
      @NonNull TextView matchTimeTxt, @NonNull TextView remainingTimerTxt,
      @NonNull LinearLayout timeDetailLayout) {
    this.rootView = rootView;
    this.linkImg = linkImg;
    this.linkRvItemAppCard = linkRvItemAppCard;
    this.linkRvItemAppLayout = linkRvItemAppLayout;
    this.linkRvItemAppLayoutCard = linkRvItemAppLayoutCard;
    this.linkRvItemAppLayoutDescTxt = linkRvItemAppLayoutDescTxt;
    this.linkRvItemAppLayoutDownloadBtn = linkRvItemAppLayoutDownloadBtn;
    this.linkRvItemAppLayoutIcon = linkRvItemAppLayoutIcon;
    this.linkRvItemAppLayoutNameTxt = linkRvItemAppLayoutNameTxt;
    this.linkRvItemAppLayoutNamesRl = linkRvItemAppLayoutNamesRl;
    this.linkRvItemImage = linkRvItemImage;
    this.linkRvItemLinkCard = linkRvItemLinkCard;
    this.linkRvItemLinkLayout = linkRvItemLinkLayout;
    this.linkRvItemLinkTimeCard = linkRvItemLinkTimeCard;
    this.linkRvItemName = linkRvItemName;
    this.linkRvItemTimeLinkLayout = linkRvItemTimeLinkLayout;
    this.matchNameTxt = matchNameTxt;
    this.matchTimeTxt = matchTimeTxt;
    this.remainingTimerTxt = remainingTimerTxt;
    this.timeDetailLayout = timeDetailLayout;
  }

  /**
   * Returns the same root view that bind received, the view that represents this whole item.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LinkRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view.
   */
  @NonNull
  public static LinkRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching. The parent still supplies layout
    // parameters, and the call returns the inflated root itself instead of the parent, which is
    // what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(AppResources.layout.link_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order; rootView must be a
   * RelativeLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static LinkRvItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; it is assigned before each lookup so that, after a
    // break, it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it past the return and goes straight to the
    // exception below, so only a complete set of views reaches the constructor.
    missingId: {
      id = AppResources.id.link_img;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      // Lookups stop at the first missing view; e.g. if link_img is found but
      // link_rv_item_app_card is not, the block exits here with id set to that card's ID, and the
      // remaining seventeen views are never searched.
      id = AppResources.id.link_rv_item_app_card;
      CardView linkRvItemAppCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppCard == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout;
      RelativeLayout linkRvItemAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayout == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_card;
      CardView linkRvItemAppLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutCard == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_desc_txt;
      TextView linkRvItemAppLayoutDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutDescTxt == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_download_btn;
      AppCompatButton linkRvItemAppLayoutDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutDownloadBtn == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_icon;
      ImageView linkRvItemAppLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutIcon == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_name_txt;
      TextView linkRvItemAppLayoutNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutNameTxt == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_app_layout_names_rl;
      RelativeLayout linkRvItemAppLayoutNamesRl = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemAppLayoutNamesRl == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_image;
      ImageView linkRvItemImage = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemImage == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_link_card;
      CardView linkRvItemLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLinkCard == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_link_layout;
      RelativeLayout linkRvItemLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLinkLayout == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_link_time_card;
      CardView linkRvItemLinkTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemLinkTimeCard == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_name;
      TextView linkRvItemName = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemName == null) {
        break missingId;
      }

      id = AppResources.id.link_rv_item_time_link_layout;
      RelativeLayout linkRvItemTimeLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRvItemTimeLinkLayout == null) {
        break missingId;
      }

      id = AppResources.id.match_name_txt;
      TextView matchNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchNameTxt == null) {
        break missingId;
      }

      id = AppResources.id.match_time_txt;
      TextView matchTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTxt == null) {
        break missingId;
      }

      id = AppResources.id.remaining_timer_txt;
      TextView remainingTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimerTxt == null) {
        break missingId;
      }

      id = AppResources.id.time_detail_layout;
      LinearLayout timeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new LinkRvItemBinding((RelativeLayout) rootView, linkImg, linkRvItemAppCard,
          linkRvItemAppLayout, linkRvItemAppLayoutCard, linkRvItemAppLayoutDescTxt,
          linkRvItemAppLayoutDownloadBtn, linkRvItemAppLayoutIcon, linkRvItemAppLayoutNameTxt,
          linkRvItemAppLayoutNamesRl, linkRvItemImage, linkRvItemLinkCard, linkRvItemLinkLayout,
          linkRvItemLinkTimeCard, linkRvItemName, linkRvItemTimeLinkLayout, matchNameTxt,
          matchTimeTxt, remainingTimerTxt, timeDetailLayout);
    }
    // Converts the numeric ID into its full resource name (package, type and entry) so the message
    // identifies the missing view; getResourceName throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding requires, so the
    // layout file and these lookups must be kept in step when views are added, removed or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
