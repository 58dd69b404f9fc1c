/*
 * Runs DatabaseManager.updateLearnIndexes on a background thread while an indeterminate "please
 * wait" dialog covers the given activity. Afterwards it dismisses the dialog and drops the
 * activity reference.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Runs the database manager's pending flush while a progress dialog is shown.
 */
public class PendingFlushTask extends AsyncTask<Void, Void, Void> {

    private Activity activity;
    private DatabaseManager manager;
    private ProgressDialog progressDialog;

    public PendingFlushTask(Activity activity, DatabaseManager manager) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "",
                activity.getString(R.string.please_wait), true);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onDone(result);
    }

    protected Void runInBackground(Void... params) {
        manager.updateLearnIndexes();

        return null;
    }

    protected void onDone(Void result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // An AsyncTask instance executes only once, so clearing the activity here cannot affect a
        // later onPreExecute on this same task.
        activity = null;
    }
}
