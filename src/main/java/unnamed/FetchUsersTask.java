/*
 * Looks up users by a list of ids and delivers them through the same OpponentsListener callback
 * that the latest-opponents fetch uses.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;

public class FetchUsersTask extends AsyncTask<Void, Void, Void> {
	private List<String> ids;
	private List<LevelItem> users;
	private OpponentsListener listener;
	
	public FetchUsersTask(List<String> usersIds, OpponentsListener opponentsListener) {
		ids = usersIds;
		listener = opponentsListener;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// A null or empty id list skips the request and reports null.
			if (ids != null && ids.size() > 0) {
				// Only the number of ids goes into the signature, not the ids themselves; for
				// example, three ids sign as "3".
				String signature = RequestBuilder.build(
						"getUsersByIds", 
						QuizApplication.getInstance().getToken(), 
						String.valueOf(ids.size()));
				UserList response = GameApi.getInstance().getUsersByIds(
						QuizApplication.getInstance().getToken(), 
						ids,
						signature).execute();
				users = response.getItems();
			} else {
				users = null;
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try {
			if (listener != null) {
				listener.onOpponentsLoaded(users);
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
