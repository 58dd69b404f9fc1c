/*
 * Base for the menu screens. It gives each one the shared application and database singletons and
 * an API client injected by setApiClient. Its onResume asks MainActivity to update ad visibility
 * for the current screen.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.support.v4.app.Fragment;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.DatabaseManager;
import unnamed.ErrorLogger;
import unnamed.GameClient;

public abstract class QuizFragment extends Fragment {

    /**
     * Null until setApiClient is called.
     */
    protected GameClient apiClient;

    protected QuizApplication application = QuizApplication.getInstance();

    protected DatabaseManager quizRepository = DatabaseManager.getInstance();

    @Override
    public void onResume() {
        super.onResume();
        try {
            ((MainActivity) getActivity()).updateAdVisibility(this);
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    public boolean isTopLevel() {
        return false;
    }

    public void setApiClient(GameClient apiClient) {
        this.apiClient = apiClient;
    }

    public abstract int getType();
}
