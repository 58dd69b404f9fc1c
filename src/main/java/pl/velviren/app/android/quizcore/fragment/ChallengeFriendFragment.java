/*
 * Builds the screen for challenging another player by name. It has a text field, a challenge
 * button and a two-page pager holding a friends list and an opponents list. onCreateView inflates
 * the layout, adopts any list pages the child fragment manager restored and installs the adapter.
 * onStart then gives both pages this fragment as their listener and starts one fetch per page. A
 * player passed to onPlayerLoaded fills the name field, and the button sends that text with the
 * current player's id in a ChallengeUserTask. Without a current player the fragment pops itself
 * off the back stack and shows no view.
 */
package pl.velviren.app.android.quizcore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

import unnamed.ChallengeUserTask;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.FetchOpponentsTask;
import unnamed.FetchUsersTask;
import unnamed.QuizState;
import unnamed.Player;
import unnamed.PlayerListener;

public class ChallengeFriendFragment extends QuizFragment implements PlayerListener {

    /**
     * Fresh pages, used when nothing was restored. onCreateView may replace both, and the
     * adapter's getItem returns whatever these fields hold when it is asked.
     */
    private UsersListFragment friendsListFragment = new UsersListFragment();
    private UsersListFragment opponentsListFragment = new UsersListFragment();
    private EditText friendNameInput;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        try {
            // With no current player the fragment leaves at once and returns a null view, so the
            // fields, the button and the pager below are never set up.
            if (QuizState.currentPlayer == null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                rootView = inflater.inflate(R.layout.fragment_challenge_friend, container, false);

                ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.friends_pager);
                // Pages restored with this fragment's state are the ones the pager shows, so the
                // lists and listeners go to them.
                friendsListFragment = restoredPage(0, friendsListFragment);
                opponentsListFragment = restoredPage(1, opponentsListFragment);

                friendNameInput = (EditText) rootView.findViewById(R.id.friend_name_input);
                Button challengeButton = (Button) rootView.findViewById(R.id.challenge_friend_button);
                challengeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Offline, the upload-failed message shows and no task starts. An empty
                        // field still passes the null check, so an empty name is sent as it
                        // stands.
                        if (AppUtils.isOnline(QuizApplication.getInstance())) {
                            if (QuizState.currentPlayer != null && friendNameInput.getText() != null) {
                                ChallengeUserTask task = new ChallengeUserTask((MainActivity) getActivity(), QuizState.currentPlayer.getId(), friendNameInput.getText().toString());
                                task.execute();
                            }
                        } else {
                            Toast.makeText(getActivity(), R.string.upload_failed_message, Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // The adapter is set only after the pages are resolved, so any page it creates
                // through getItem is the same object the fields and onStart use.
                viewPager.setAdapter(new FriendsPagerAdapter(getChildFragmentManager()));
            }
        } catch (Throwable t) {
            // Any failure while building the view is logged, and the fragment shows no view
            // instead of crashing.
            ErrorLogger.logError(t);
            rootView = null;
        }

        return rootView;
    }


    @Override
    public void onStart() {
        try {
            super.onStart();
            // Listeners and fetches run on every start, so coming back to this screen reloads both
            // lists into the same page objects.
            friendsListFragment.setUsersListener(this);
            opponentsListFragment.setUsersListener(this);

            // Friends are fetched from the stored friend ids, while opponents are fetched for the
            // current player; each task gets the page it should fill.
            FetchUsersTask fetchFriendsTask = new FetchUsersTask(QuizState.friendIds, friendsListFragment);
            fetchFriendsTask.execute();

            FetchOpponentsTask fetchOpponentsTask = new FetchOpponentsTask(QuizState.currentPlayer, opponentsListFragment);
            fetchOpponentsTask.execute();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    @Override
    public void onPlayerLoaded(Player player) {
        // A null player leaves whatever text the field already holds.
        if (player != null) {
            try {
                friendNameInput.setText(player.getName());
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    }


    @Override
    public int getType() {
        return 10;
    }

    /** The page the pager restored at position, found by the tag FragmentPagerAdapter gives it. */
    private UsersListFragment restoredPage(int position, UsersListFragment page) {
        Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.friends_pager + ":" + position);
        // For position 1 the tag ends in ":1". With no match, the fresh page passed in is kept.
        return restored != null ? (UsersListFragment) restored : page;
    }


    class FriendsPagerAdapter extends FragmentPagerAdapter {

        private static final int PAGES_COUNT = 2;

        public FriendsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGES_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 are asked for, since getCount is 2, so the null fallback is
            // not reached by the pager.
            switch (position) {
                case 0:
                    return friendsListFragment;
                case 1:
                    return opponentsListFragment;
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return QuizApplication.getInstance().getString(R.string.my_friends);
                case 1:
                    return QuizApplication.getInstance().getString(R.string.my_opponents);
            }
            return "";
        }
    }

}
