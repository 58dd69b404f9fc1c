/*
 * Registers the user as a player. It loads a stored profile through ProfileStore, copies its
 * fields into a new Player along with the device country and a setting used as registration id,
 * and sends it to the server. The reply becomes QuizState.currentPlayer. The UI thread then shows
 * fragment 3 on success, or otherwise an error toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.net.SocketException;
import java.util.Locale;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

public class RegisterTask extends AsyncTask<Void, Void, Boolean> {
	private GameClient apiClient;
	private MainActivity activity;
	private ProgressDialog dialog;
	
	public RegisterTask(MainActivity act, GameClient apiClient) {
		this.apiClient = apiClient;
		activity = act;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			UserProfile profile = ProfileStore.store.load(apiClient);
			
			// Without a stored profile no request is made and the task reports failure.
			if (profile != null) {
				String regCode = SettingsProvider.getInstance(QuizApplication.getInstance()).getString("YOUR_SENDER_ID");
				Player player = new Player();
				player.setName(profile.getName());
				player.setSurname(profile.getSurname());
				player.setLocale(profile.getLocale());
				player.setEmail(profile.getEmail());
				player.setAge(profile.getAge());
				player.setRegistrationId(regCode);
				player.setCountry(Locale.getDefault().getCountry());
				// The avatar URL is set only when the profile has a picture.
				if (profile.getPicture() != null) {
					player.setAvatarUrl(profile.getPicture().getUrl());
				}
				
				//Registration
				String signature = RequestBuilder.build(
						"register", 
						QuizApplication.getInstance().getToken(), 
						player.getId());
				// A SocketException or a null player is retried, up to 3 attempts in all; any other
				// error ends the task as failed.
				int retryCounter = 3;
				
				// If QuizState.currentPlayer is already set, the loop never runs and the task
				// reports success without sending a request.
				while (QuizState.currentPlayer == null && retryCounter-- > 0) {
					try {
						QuizState.currentPlayer = GameApi.getInstance().registerUser(
								QuizApplication.getInstance().getToken(), 
								signature,
								player).execute();
					} catch (SocketException e) {
						QuizState.currentPlayer = null;
					} 
				}
				
				return (QuizState.currentPlayer != null);
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return false;
	}

	@Override
	protected void onPostExecute(Boolean registered) {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
			
			// registered is false both for a missing profile and for any failed or thrown request,
			// so the toast covers all of these.
			if (registered) {
				activity.showFragment(3);
			} else {
				Toast.makeText(activity, R.string.response_error, Toast.LENGTH_LONG).show();
			}
			
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
