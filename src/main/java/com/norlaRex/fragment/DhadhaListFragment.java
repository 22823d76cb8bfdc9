/*
 * Grid of riddle numbers that lists every riddle, or only favorites when the favorite argument is
 * true. onCreateView binds the grid, loads a banner, sets the toolbar title and attaches an empty
 * cursor adapter before starting loader 1. onLoadFinished swaps in the queried cursor. Tapping a
 * cell opens DhadhaActivity at that position, passing the same favorite flag and title.
 */
package com.norlaRex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlaRex.ads.AdViewLoader;
import com.norlaRex.banglaDhadha.BanglaNumberCursorAdapter;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.base.BaseFragment;
import com.google.android.gms.ads.AdView;

public class DhadhaListFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener {

    BanglaNumberCursorAdapter adapter;
    @BindView(R.id.gridView1)
    GridView gridView;
    private boolean showFavorites;
    /**
     * The grid loads _id and favorite, while DhadhaActivity queries the same all-or-favorites set
     * with _id only and opens at the tapped position.
     */
    private static String[] projection = new String[]{
            "_id",
            "favorite"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState){

        View rootView = inflater.inflate(R.layout.grid_layout, container, false);
        ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);
        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        AdViewLoader.loadBanner(adView);


        if(getArguments() != null ) {
            // showFavorites must be read before the loader starts below, since loadInBackground
            // reads it; with no arguments it stays false.
            showFavorites = getArguments().getBoolean(getString(R.string.favorite_parameter), false);
        }

        if(mainActivity != null) {
            mainActivity.resetToolbar();
            if(showFavorites) mainActivity.setToolbarTitle(getString(R.string.dhadha_favorite_title));
            else mainActivity.setToolbarTitle(getString(R.string.dhadha_list_title));
        }

        gridView.setOnItemClickListener(this);
        // The adapter starts with a null cursor and empty mappings and shows data only after
        // onLoadFinished swaps in the real cursor.
        adapter = new BanglaNumberCursorAdapter(getActivity(),
                R.layout.grid_item, null,
                new String[]{}, new int[]{});

        gridView.setAdapter(adapter);
        getLoaderManager().initLoader(1, null, this);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DhadhaActivity sets RESULT_OK only when a favorite toggle was attempted, so this branch
        // runs when favorites may have changed; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            getLoaderManager().restartLoader(1, null, this);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(getActivity(), DhadhaActivity.class);

        i.putExtra(getString(R.string.favorite_parameter), showFavorites);

        if(mainActivity != null) {
            i.putExtra(getString(R.string.title_parameter), mainActivity.getToolbarTitle());
        }

        i.putExtra(getString(R.string.click_position_parameter), position);
        // Request code 1 sends the result back to onActivityResult above.
        startActivityForResult(i, 1);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // create loader instance
        showProgress();
        return new AsyncTaskLoader<Cursor>(getActivity()) {

            @Override
            protected void onStartLoading() {
                forceLoad();
            }

            @Override
            public Cursor loadInBackground() {
                return showFavorites
                        ? dataManager.queryFavorites(projection)
                        : dataManager.queryAll(projection);
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        hideProgress();
        adapter.changeCursor(cursor);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }


}
