/*
 * Lists question entries from the Firebase "questions" node in one of two modes, chosen by a
 * boolean argument. One mode reads the current user's own entries in a single query. The other
 * reads all entries in pages of up to fifty, ordered by timeStamp, fetching the next page as the
 * list is scrolled to its end. Both loaders append to dhadhaList, which the adapter reads directly
 * and which is passed whole to OnlineDhadhaActivity when a row is tapped. Each row's more button
 * opens a popup to delete an entry or report it as spam. Those actions use the database field that
 * the loaders set.
 */
package com.norlaRex.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlaRex.banglaDhadha.CircularImageView;
import com.norlaRex.banglaDhadha.DateFormats;
import com.norlaRex.banglaDhadha.DialogHelper;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.base.BaseFragment;
import com.norlaRex.model.Dhadha;
import com.norlaRex.onlinedhadha.OnlineDhadhaActivity;
import com.norlaRex.ads.AdViewLoader;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Date;

public class SocialDhadhaFragment extends BaseFragment {
    /**
     * Page size for the recent-entries query; a page may show fewer rows because spam-flagged
     * entries are dropped.
     */
    private final int pageSize = 50;
    @BindView(R.id.listView) ListView listView;
    private DhadhaAdapter adapter;
    private ArrayList<Dhadha> dhadhaList = new ArrayList<>();
    private boolean myDhadha;
    private FirebaseDatabase database;
    /**
     * Lower bound for the next startAt query, moved past the last timeStamp read after each page.
     */
    private Long lastTimeStamp = -9999338479419L;
    /**
     * Remembers the list end that already triggered a load, so repeated scroll callbacks at the
     * same end do not fetch again.
     */
    private int lastScrollEnd;
    /**
     * Cleared once a page comes back empty; after that, scrolling no longer fetches.
     */
    private boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        AdViewLoader.loadBanner((AdView) rootView.findViewById(R.id.adView));

        // Without arguments, or without the key, the fragment stays in recent-entries mode.
        if (getArguments() != null) myDhadha = getArguments().getBoolean(getString(R.string.my_dhadha_parameter), false);

        if (mainActivity != null) {
            mainActivity.resetToolbar();
            if (myDhadha) mainActivity.setToolbarTitle(getString(R.string.dhadha_list_my_title));
            else mainActivity.setToolbarTitle(getString(R.string.dhadha_list_user_title));
        }

        adapter = new DhadhaAdapter(getActivity(), 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), OnlineDhadhaActivity.class);
                // The whole list and the tapped index are both passed, so the opened activity
                // receives every loaded entry, not just this one.
                i.putExtra(getString(R.string.dhadha_list_parameter), dhadhaList);
                // The title extra is added only when mainActivity is present.
                if (mainActivity != null) i.putExtra(getString(R.string.title_parameter), mainActivity.getToolbarTitle());
                i.putExtra(getString(R.string.click_position_parameter), position);
                startActivity(i);
            }
        });

        // Paging is wired up only in recent-entries mode, because loadMyDhadhas reads all matches
        // at once.
        if (!myDhadha) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    int lastItem = firstVisibleItem + visibleItemCount;
                    // Example: 50 rows, first visible 45, 5 visible gives lastItem 50 ==
                    // totalItemCount; lastScrollEnd becomes 50 and one load starts. It fires again
                    // only after the list grows past 50.
                    if (lastItem == totalItemCount && lastScrollEnd != lastItem) {
                        lastScrollEnd = lastItem;
                        if (hasMore) {
                            if (myDhadha) loadMyDhadhas();
                            else loadRecentDhadhas();
                        }
                    }
                }
            });
        }

        // Without a network, nothing is loaded and only a message title is shown.
        if (isNetworkAvailable()) {
            if (myDhadha) loadMyDhadhas();
            else loadRecentDhadhas();
        } else showTitle(getString(R.string.no_internet));

        return rootView;
    }

    void loadMyDhadhas() {
        database = FirebaseDatabase.getInstance();
        // Matches entries whose nested user/id child equals the stored user id; there is no limit,
        // so every match arrives in one snapshot.
        Query query = database.getReference("questions").orderByChild("user/id").equalTo(UserPreferences.getUserId(getActivity()));

        // Each path that ends the request, data or cancel, hides this progress again.
        showProgress();

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                hideProgress();
                if (dataSnapshot.exists()) {
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        Dhadha d = child.getValue(Dhadha.class);
                        d.id = child.getKey();
                        // Rows are appended, so calling this again would add the same entries a
                        // second time.
                        dhadhaList.add(d);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideProgress();
            }
        });
    }

    void loadRecentDhadhas() {
        database = FirebaseDatabase.getInstance();
        // startAt is inclusive, which is why lastTimeStamp is set one above the last value read.
        // Example: if the last child had timeStamp -500, the next page starts at -499.
        Query query = database.getReference("questions").orderByChild("timeStamp").startAt(lastTimeStamp).limitToFirst(pageSize);
        showProgress();

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                hideProgress();
                if (dataSnapshot.exists()) {
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        Dhadha d = child.getValue(Dhadha.class);
                        // Entries with spamCount 11 or more are left out of the list but still
                        // advance lastTimeStamp, so paging moves past them.
                        if (d.spamCount < 11) {
                            d.id = child.getKey();
                            dhadhaList.add(d);
                        }
                        lastTimeStamp = (d.timeStamp + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page marks the end of the data.
                    hasMore = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideProgress();
            }
        });
    }

    /**
     * Builds a per-row popup. The menu resource depends on the mode, and the entry is captured now
     * so the delete callback removes the same object.
     */
    public void showItemMenu(View view, final int position) {
        PopupMenu popup = new PopupMenu(getActivity(), view);
        MenuInflater inflater = popup.getMenuInflater();
        final Dhadha dhadha = dhadhaList.get(position);
        if (!myDhadha) inflater.inflate(R.menu.user_fragment_menu, popup.getMenu());
        else inflater.inflate(R.menu.delete_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        // Deletion waits for the confirmation dialog; the database node is removed
                        // only after the user confirms.
                        DialogHelper.showMessageDialog(getActivity(), "Are you sure you want to delete this question?", "DhadhaActivity Delete", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                database.getReference("questions/" + dhadha.id).removeValue(new DatabaseReference.CompletionListener() {
                                    @Override
                                    public void onComplete(DatabaseError databaseError, DatabaseReference ref) {
                                        // Only a delete that succeeded removes the entry, found
                                        // by identity rather than by its position.
                                        if (databaseError == null) {
                                            dhadhaList.remove(dhadha);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        });
                        return true;
                    case R.id.report_spam:
                        // Reads the entry by position at click time and writes the map from
                        // toSpamCountMap into that entry's node; the local list is not changed.
                        database.getReference("questions").child(dhadhaList.get(position).id).updateChildren(dhadhaList.get(position).toSpamCountMap());
                        return true;
                    default:
                        // Every item, known or not, reports the click as handled.
                        return true;
                }
            }
        });
        popup.show();
    }

    /**
     * Item count and row data come from the fragment's dhadhaList rather than the ArrayAdapter's
     * own storage, so notifyDataSetChanged after any list change refreshes the rows.
     */
    private class DhadhaAdapter extends ArrayAdapter<Dhadha> {
        private LayoutInflater inflater;

        DhadhaAdapter(Context context, int id) {
            super(context, id);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses the holder stored as the recycled view's tag; a fresh row is inflated only
            // when there is none.
            if (convertView != null) holder = (ViewHolder) convertView.getTag();

            if (holder == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_share_dhadha, parent, false);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.dateView = (TextView) convertView.findViewById(R.id.date);
                holder.iconView = (CircularImageView) convertView.findViewById(R.id.question_icon);
                holder.moreButton = (ImageView) convertView.findViewById(R.id.more_button);
                convertView.setTag(holder);
            }

            final Dhadha dhadha = (Dhadha) dhadhaList.get(position);

            // Entries without a user are removed from the database and the list.
            if (dhadha.user == null) {
                Log.d("d", "");
                database.getReference("questions/" + dhadha.id).removeValue(new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference ref) {
                        // Removes the drawn entry itself, so a later draw or removal cannot take
                        // another one in its place.
                        dhadhaList.remove(dhadha);
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.nameView.setText(dhadha.user.name);
                // Time stamps are stored negated.
                Date date = new Date(dhadha.timeStamp * -1);
                holder.dateView.setText(DateFormats.formatDate(date, "dd MMM, yyyy"));
                holder.iconView.setImageURL(dhadha.user.profile_picture_url);
                holder.moreButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The click listener is set again on each bind, so a recycled row opens
                        // the menu for its current position.
                        showItemMenu(view, position);
                    }
                });
            }
            return convertView;
        }

        /**
         * Keeps the row count equal to the shared list's size.
         */
        public int getCount() {
            return dhadhaList.size();
        }

        class ViewHolder {
            TextView nameView, dateView;
            CircularImageView iconView;
            ImageView moreButton;
        }
    }
}
