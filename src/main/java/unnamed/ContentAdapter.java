/*
 * List adapter that shows challenge-list rows for either LevelItem or Challenge entries, reusing
 * row views through a holder stored as each view's tag. The holder fills avatar, title, subtitle
 * and score from its item. For challenges it also shows action buttons by status and routes their
 * clicks to the adapter's ChallengeListener. The holder can replace or remove its item in the list
 * given to the constructor, so the listener can update a row in place.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;

public class ContentAdapter<T> extends ArrayAdapter<T> {

    /**
     * The list passed to the constructor. getView, getItem and the holder's replaceItem and
     * removeItem read and change it directly.
     */
    private List<T> items;
    private LayoutInflater inflater;
    /**
     * Set after construction through setListener. While it is null, button clicks do nothing.
     */
    private ChallengeListener listener;

    public ContentAdapter(Activity context, List<T> objects) {
        super(context, 0, objects);
        items = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;

        // A row is inflated only when there is no view to recycle. The holder's constructor stores
        // itself as the view's tag, which the else branch relies on to get it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.challenge_list_item, null);
            holder = new ItemViewHolder(convertView);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Binding runs on every call because a recycled row still shows the previous item's data.
        holder.bind(items.get(position), position);
        return convertView;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void setListener(ChallengeListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder implements View.OnClickListener {
        private CircleImageView avatarView;
        private TextView titleView;
        private TextView subtitleView;
        private TextView scoreView;
        private Button firstButton;
        private Button secondButton;
        private Button thirdButton;
        private LinearLayout buttonContainer;


        /**
         * Kept from the latest bind, so onClick, replaceItem and removeItem act on the item and
         * list index this row currently shows.
         */
        private T item;
        private int position;

        public ItemViewHolder(View itemView) {
            avatarView = (CircleImageView) itemView.findViewById(R.id.challenge_player_avatar);
            titleView = (TextView) itemView.findViewById(R.id.challenge_player_title);
            subtitleView = (TextView) itemView.findViewById(R.id.challenge_player_subtitle);
            scoreView = (TextView) itemView.findViewById(R.id.challenge_player_challenge_game_score);
            firstButton = (Button) itemView.findViewById(R.id.challenge_actions_first_button);
            secondButton = (Button) itemView.findViewById(R.id.challenge_actions_second_button);
            thirdButton = (Button) itemView.findViewById(R.id.actions_single_button);
            buttonContainer = (LinearLayout) itemView.findViewById(R.id.challenge_actions_bottom_container);

            itemView.setTag(this);
        }

        public void bind(T item, int position) {
            // Any error while binding is logged rather than thrown. Views set before the error
            // keep their new values and the rest keep what they showed before.
            try {
                this.item = item;
                this.position = position;
                if (item != null) {
                    if (item instanceof LevelItem) {
                        LevelItem levelItem = (LevelItem) item;
                        Picasso.with(QuizApplication.getInstance()).load(levelItem.getPlayer().getAvatarUrl()).into(avatarView);

                        titleView.setText(levelItem.getPlayer().getTitle());
                        subtitleView.setText(levelItem.getPlayer().getSubtitle());
                        scoreView.setText(levelItem.getScore().toString());
                    } else {
                        if (item instanceof Challenge) {
                            Challenge challenge = (Challenge) item;
                            Picasso.with(QuizApplication.getInstance()).load(challenge.getOpponentUser().getAvatarUrl()).into(avatarView);

                            titleView.setText(challenge.getOpponentUser().getTitle());
                            subtitleView.setText(challenge.getOpponentUser().getSubtitle());
                            scoreView.setText(challenge.getOpponentRanking().toString());

                            buttonContainer.setVisibility(View.VISIBLE);
                            // Status 1 shows the first two buttons (remove and start, per
                            // onClick), and status 2 shows only the single button.
                            if (challenge.getStatus() == 1) {
                                firstButton.setVisibility(View.VISIBLE);
                                secondButton.setVisibility(View.VISIBLE);
                                thirdButton.setVisibility(View.GONE);
                            } else if (challenge.getStatus() == 2) {
                                firstButton.setVisibility(View.GONE);
                                secondButton.setVisibility(View.GONE);
                                thirdButton.setVisibility(View.VISIBLE);
                            }
                            // All three buttons share this holder as listener, and onClick tells
                            // them apart by view id.
                            firstButton.setOnClickListener(this);
                            secondButton.setOnClickListener(this);
                            thirdButton.setOnClickListener(this);
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.logError(e);
            }
        }

        @Override
        public void onClick(View v) {
            // The remove and start callbacks receive the holder, so the listener can later call
            // replaceItem or removeItem on this row. The single button only reports the selected
            // challenge.
            if (v.getId() == R.id.challenge_actions_first_button) {
                if (listener != null) {
                    listener.onChallengeRemoved((Challenge) item, this);
                }
            } else if (v.getId() == R.id.challenge_actions_second_button) {
                if (listener != null) {
                    listener.onChallengeStarted((Challenge) item, this);
                }
            } else if (v.getId() == R.id.actions_single_button) {
                if (listener != null) {
                    listener.onChallengeSelected((Challenge) item);
                }
            }
        }

        /**
         * Writes the new item into the list at the bound position and rebinds this row at once. A
         * null item is ignored. notifyDataSetChanged is not called, so only this row's views are
         * refreshed.
         */
        public void replaceItem(T item) {
            if (item != null) {
                items.set(position, item);
                this.item = item;
                bind(item, position);
            }
        }

        /**
         * Removes by the position from the latest bind, then notifies the adapter so the whole
         * list is redrawn.
         */
        public void removeItem() {
            items.remove(position);
            notifyDataSetChanged();
        }
    }
}
