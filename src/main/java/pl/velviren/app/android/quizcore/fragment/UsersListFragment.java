/*
 * Lists opponents the player can pick. The view starts with only the progress bar showing. When
 * onOpponentsLoaded later delivers the list, the bar is hidden and either the list or the empty
 * text is shown. Tapping a row hands that row's Player to the listener given through
 * setUsersListener. The share button sends an invitation text with a store link built from the
 * package name.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.ContentAdapter;
import unnamed.ErrorLogger;
import unnamed.LevelItem;
import unnamed.OpponentsListener;
import unnamed.Player;
import unnamed.PlayerListener;

public class UsersListFragment extends Fragment implements OpponentsListener {

    private TextView emptyView;
    private ProgressBar progressBar;
    private ListView listView;
    private PlayerListener usersListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        try {
            rootView = inflater.inflate(R.layout.fragment_players, container, false);
            listView = (ListView) rootView.findViewById(R.id.list);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
            emptyView = (TextView) rootView.findViewById(R.id.list_empty_view);
            Button shareButton = (Button) rootView.findViewById(R.id.button_share);

            // Loading state: only the bar is visible here, and onOpponentsLoaded swaps it for one
            // of the other two.
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Rows come from the ContentAdapter built in onOpponentsLoaded, so each
                        // item is a LevelItem. If setUsersListener was never called, the call
                        // below throws, and the Throwable is only logged.
                        LevelItem item = (LevelItem) parent.getItemAtPosition(position);

                        Player player = item.getPlayer();
                        usersListener.onPlayerLoaded(player);
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                    }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String appName = getString(R.string.app_title);

                        // The link ends with this app's own package name, so each build points to
                        // its own store page. The app title and the link are passed as the format
                        // arguments of the invitation text.
                        Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                                .setType("text/plain")
                                .setText(getString(R.string.invite_players_text, appName,
                                        "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()))
                                .getIntent();

                        startActivityForResult(shareIntent, 0);
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.logError(e);
            rootView = null;
        }

        return rootView;
    }

    @Override
    public void onOpponentsLoaded(List<LevelItem> result) {
        // Needs the views from onCreateView. If this runs before them, the resulting exception is
        // logged and nothing changes on screen.
        try {
            progressBar.setVisibility(View.GONE);
            // A null result and an empty result both show the empty text and leave the list
            // hidden.
            if (result != null && result.size() > 0) {
                ContentAdapter adapter = new ContentAdapter(getActivity(), result);

                listView.setAdapter(adapter);
                listView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Must be set before the user taps a row.
     */
    public void setUsersListener(PlayerListener usersListener) {
        this.usersListener = usersListener;
    }
}
