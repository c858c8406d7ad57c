package obrezo.livecricket.livescore.livesport.NewPlayer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnerex.player.PlayerActivity;

/**
 * Entry point of the link rows for streams. It passes the intent it got (extras, ACTION_SEND,
 * text/plain type, EXTRA_TEXT and data) unchanged to the player and closes.
 */
public class NewPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent forward = new Intent(getIntent());
        forward.setClass(this, PlayerActivity.class);
        startActivity(forward);
        finish();
    }
}
