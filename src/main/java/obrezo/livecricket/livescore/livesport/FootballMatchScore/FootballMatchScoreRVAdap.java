/*
 * Binds football matches to rows of football_match_score_item. The activity calls updateList with
 * rows from its database. ListAdapter then diffs them against the current list using
 * DiffUtilForFootballMatchScore, which keys rows by match id, and calls onBindViewHolder only for
 * rows that were added or changed. Each bound row shows the competition emblem and name, both team
 * crests and names, the half-time and full-time scores, and the start time as converted by Utils.
 */
package obrezo.livecricket.livescore.livesport.FootballMatchScore;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchModel;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;

public class FootballMatchScoreRVAdap extends ListAdapter<FootballMatchModel, FootballMatchScoreRVAdap.MyViewHolder> {

    /**
     * Activity used as the Glide context for every image load.
     */
    Activity context;

    public FootballMatchScoreRVAdap(Activity context) {
        super(new DiffUtilForFootballMatchScore());
        this.context = context;
    }

    public void updateList(ArrayList<FootballMatchModel> footballMatchModels) {
        Log.e("applog", "FootballLeagueModel updateList " + footballMatchModels.size());
        // A copy is submitted because ListAdapter ignores a list that is the same instance as its
        // current one; the copy makes each call run a diff even if the caller reuses its list.
        submitList(new ArrayList<>(footballMatchModels));
    }

    /**
     * Holds the views of one row, looked up once when the row is inflated and kept while the row
     * is recycled.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView leagueImg, home_team_logo, away_team_logo;
        TextView home_team_name, away_team_name, match_name, half_time_score, full_time_score, match_start_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            leagueImg = itemView.findViewById(R.id.football_match_score_item_league_img);
            home_team_logo = itemView.findViewById(R.id.football_match_score_item_left_team_img);
            home_team_name = itemView.findViewById(R.id.football_match_score_item_left_team_name);
            away_team_logo = itemView.findViewById(R.id.football_match_score_item_right_team_img);
            away_team_name = itemView.findViewById(R.id.football_match_score_item_right_team_name);
            match_name = itemView.findViewById(R.id.football_match_score_item_name);
            match_start_date = itemView.findViewById(R.id.football_match_score_item_date);
            half_time_score = itemView.findViewById(R.id.football_match_score_item_half_time_score);
            full_time_score = itemView.findViewById(R.id.football_match_score_item_full_time_score);
        }
    }

    @NonNull
    @Override
    public FootballMatchScoreRVAdap.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_match_score_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FootballMatchScoreRVAdap.MyViewHolder holder, int position) {

        // getItem reads the list last applied by the differ, so the position matches the row on
        // screen.
        FootballMatchModel matchModel = getItem(position);

        // Glide.with(context) ties the load to the activity lifecycle, so pending loads stop when
        // the activity is destroyed.
        Glide.with(context).load(matchModel.getMatchCompetitionModel().getEmblem()).into(holder.leagueImg);

        holder.match_name.setText(matchModel.getMatchCompetitionModel().getName());

        Glide.with(context).load(matchModel.getMatchHomeTeamModel().getCrest()).into(holder.home_team_logo);
        holder.home_team_name.setText(matchModel.getMatchHomeTeamModel().getName());

        Glide.with(context).load(matchModel.getMatchAwayTeamModel().getCrest()).into(holder.away_team_logo);
        holder.away_team_name.setText(matchModel.getMatchAwayTeamModel().getName());

        // Home goals come first, joined by an underscore: home 2 and away 1 give "Half-Time: 2_1".
        String halfTimeScore = "Half-Time: " + matchModel.getMatchScoreModel().getMatchScoreHalfTime().getHome() + "_" + matchModel.getMatchScoreModel().getMatchScoreHalfTime().getAway();
        holder.half_time_score.setText(halfTimeScore);

        String fullTimeScore = "Full-Time: " + matchModel.getMatchScoreModel().getMatchScoreFullTime().getHome() + "_" + matchModel.getMatchScoreModel().getMatchScoreFullTime().getAway();
        holder.full_time_score.setText(fullTimeScore);

        String matchStartDate = matchModel.getUtcDate();

        // The stored start time is in UTC; the row shows whatever string the Utils conversion
        // returns.
        String matchStartOfficialTime = Utils.convertUtcToLocalTime(matchStartDate);

        holder.match_start_date.setText(matchStartOfficialTime);
    }
}
