package pl.velviren.app.android.quizcore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import pl.velviren.app.android.quizcore.R;

/**
 * The hints screen: how many hints are left and how more are earned (each solved question gives
 * one).
 */
public class FreeHintsActivity extends QuizActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSounds(false);
        // The layout must be set before the count text is looked up.
        setContentView(R.layout.activity_free_hints);
        ((TextView) findViewById(R.id.free_hints_count_text)).setText(getString(R.string.free_hints_count, app.getHintCount()));
    }

    /**
     * OK button: back to where the screen was opened from.
     */
    public void okButtonHandler(View view) {
        playSound(buttonSoundId);
        finish();
    }

    @Override
    protected boolean needsBilling() {
        // This screen sells nothing, so it answers false.
        return false;
    }
}
