package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.SingleMatchScore.SingleMatchScoreActivity;

import java.util.ArrayList;

/**
 * Rows of the live score grid. A missing team or innings leaves its text empty; a row tap opens
 * the match by its id.
 */
public class CricketScoreFragRVAdapter extends RecyclerView.Adapter<CricketScoreFragRVAdapter.ViewHolder> {

    private ArrayList<CricketScoreFragRVModal> list;
    private Context context;

    public CricketScoreFragRVAdapter(ArrayList<CricketScoreFragRVModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_score_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CricketScoreFragRVModal match = list.get(position);
        holder.matchTitleTV.setText(match.getName());
        holder.matchStatusTV.setText(match.getStatus());

        ArrayList<String> teams = match.getTeamName();
        holder.team1TV.setText(teams.size() > 0 ? teams.get(0) : "");
        holder.team2TV.setText(teams.size() > 1 ? teams.get(1) : "");

        ArrayList<CricketGetterSetterScore> scores = match.getScore();
        holder.score1TV.setText(scores.size() > 0 ? formatScore(scores.get(0)) : "");
        holder.score2TV.setText(scores.size() > 1 ? formatScore(scores.get(1)) : "");

        // The live marker shows only for a match that has started and not yet ended.
        holder.liveLottie.setVisibility(match.getMatchStarted() && !match.getMatchEnded() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SingleMatchScoreActivity.class);
            intent.putExtra("matchID", match.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Same text as the single match screen, e.g. "145/3(20.4)".
     */
    private String formatScore(CricketGetterSetterScore score) {
        return score.getRuns() + "/" + score.getWickets() + "(" + score.getOvers() + ")";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView matchTitleTV, team1TV, team2TV, score1TV, score2TV, matchStatusTV;
        LottieAnimationView liveLottie;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            matchTitleTV = itemView.findViewById(R.id.idTVMatchTitle);
            liveLottie = itemView.findViewById(R.id.idRlisLive);
            team1TV = itemView.findViewById(R.id.idTvTeam1);
            team2TV = itemView.findViewById(R.id.idTvTeam2);
            score1TV = itemView.findViewById(R.id.idTvScore1);
            score2TV = itemView.findViewById(R.id.idTvScore2);
            matchStatusTV = itemView.findViewById(R.id.idTVMatchStatus);
        }
    }
}
