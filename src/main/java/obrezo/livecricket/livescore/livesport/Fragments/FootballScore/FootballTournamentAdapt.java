/*
 * Binds league names and emblems into grid cells and keeps one selected position whose cell gets a
 * highlight background. A tap moves the selection, rebinds the old and new cells, then passes the
 * tapped league to the TournamentItemClickListener given at construction. The list comes from
 * updateList and is diffed by DiffUtilForFootballTournament. The selection is a plain index, so
 * when the list changes it stays at the same position, not with the same league.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;
import obrezo.livecricket.livescore.livesport.AppResources;

import java.util.ArrayList;

public class FootballTournamentAdapt extends ListAdapter<FootballLeagueModel, FootballTournamentAdapt.MyViewHolder> {
    /**
     * Starts at 0, so the first league is highlighted before any tap whenever the list is
     * non-empty.
     */
    private int selectedPosition = 0;
    Activity context;
    TournamentItemClickListener listener;

    // Callback interface
    public interface TournamentItemClickListener {
        void onTournamentItemClick(FootballLeagueModel leagueModel);
    }

    public FootballTournamentAdapt(Activity context, TournamentItemClickListener listener) {
        super(new DiffUtilForFootballTournament());
        this.context = context;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout selectedBck;
        ImageView leagueImg;
        TextView leagueName;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectedBck = itemView.findViewById(AppResources.id.football_league_item_league_img_layout);
            leagueImg = itemView.findViewById(AppResources.id.league_img);
            leagueName = itemView.findViewById(AppResources.id.league_name);
        }
    }

    public void updateList(ArrayList<FootballLeagueModel> footballLeagueModels) {
        // A copy is submitted because ListAdapter ignores a list identical to its current one;
        // resubmitting the same changed ArrayList would otherwise do nothing.
        submitList(new ArrayList<>(footballLeagueModels));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.football_tournament_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The listener is set once per holder and reads the position only at click time, so it
        // stays correct after recycling and moves.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder));
        return holder;
    }

    private void handleItemClick(MyViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // NO_POSITION occurs while a row is being removed or is not yet laid out; such taps are
        // ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) {  // Check if adapter position is valid
            int previousPosition = selectedPosition;
            selectedPosition = adapterPosition;
            // Both the old and new rows are rebound, so the selection background moves.
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                // The tapped position equals selectedPosition at this point, so the listener gets
                // the newly highlighted league.
                listener.onTournamentItemClick(getItem(adapterPosition));
            }
        }
    }

    public FootballLeagueModel getSelectedItem() {
        // Guards the stored index against a list that has shrunk; for an empty list, or an index
        // past the end, it returns null.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FootballLeagueModel model = getItem(position);
        holder.leagueName.setText(model.getName());
        // Resource 0 clears the background, so a recycled cell loses any earlier highlight.
        holder.selectedBck.setBackgroundResource(position == selectedPosition ? AppResources.drawable.bg_selected : 0);

        // DiskCacheStrategy.ALL keeps both the downloaded and the decoded emblem on disk, so
        // rebinding a cell does not fetch it again.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(model.getEmblem())
                .apply(requestOptions)
                .into(holder.leagueImg);

    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored and the current selection is kept; passing the
        // current position just rebinds that cell twice.
        if (position >= 0 && position < getItemCount()) {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
