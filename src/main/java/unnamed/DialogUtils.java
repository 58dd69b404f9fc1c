/*
 * Builds and shows small Dialogs inflated from layout resources: a sign-in prompt for a game
 * activity, and a titled message with one confirm button. Titles and messages are resource ids
 * resolved through the activity. Each dialog is shown at once and dismisses itself from its own
 * buttons.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.example.games.basegameutils.BaseGameActivity;

public class DialogUtils {
    /**
     * Sign-in calls activity.beginUserInitiatedSignIn() before dismissing the dialog. "No thanks" only dismisses it.
     */
    public static void showSignInDialog(final BaseGameActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(activity.getString(R.string.sign_in_dialog_title));
        dialog.setContentView(R.layout.sign_in_dialog);
        SignInButton signInButton = (SignInButton) dialog.findViewById(R.id.sign_in_dialog_sign_in_button);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.beginUserInitiatedSignIn();
                dialog.dismiss();
            }
        });
        Button noThanksButton = (Button) dialog.findViewById(R.id.sign_in_dialog_no_thanks_button);
        noThanksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showDialog(final Activity activity, int title, int message) {
        // Delegates with a null listener, so the confirm button only closes the dialog.
        showDialogWithAction(activity, title, message, null);
    }

    /**
     * The dialog layout is expected to contain the dialog_message text view and the dialog_confirm
     * button, because both lookups are cast and used directly.
     */
    public static void showDialogWithAction(final Activity activity, int title, int message, final View.OnClickListener clickListener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(activity.getString(title));
        dialog.setContentView(R.layout.dialog);

        TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message);
        messageView.setText(activity.getString(message));

        Button confirmButton = (Button) dialog.findViewById(R.id.dialog_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the optional listener runs. The listener receives the
                // confirm button as its view argument.
                dialog.dismiss();

                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });

        dialog.show();
    }
}
