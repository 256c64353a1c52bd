/*
 * Owns the navigation drawer: it builds the six-entry list, tracks which entry is current and
 * tells the host activity about each choice. onAttach takes the activity as callbacks, and
 * onCreate restores the learned flag and the saved position. onCreateView builds the RecyclerView
 * with a DrawerAdapter whose click callback is this fragment, and the activity then calls setUp to
 * attach the drawer layout and toggle. Every choice, whether a row click or the initial selection,
 * goes through selectItem, which closes the drawer, informs the activity and moves the highlight.
 */
package com.privotia.cca.drawern;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privotia.cca.R;
import com.privotia.cca.adapter.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * The drawer is shown on launch until the user has opened it once.
     * This shared preference tracks this.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Read from shared preferences in onCreate and set to true by DrawerToggle on the first open;
     * while it is false and no saved state was restored, setUp opens the drawer.
     */
    boolean userLearnedDrawer;

    /**
     * Helper Method to store user preference for first time drawer open using sharedpreference
     */
    public static void saveSetting(Context ctx, String settingName, String settingValue) {
        // Both helpers use the same private preferences file, so values saved here are visible to
        // readSetting; apply writes in the background, so this returns before the value reaches
        // disk.
        SharedPreferences sharedPref = ctx.getSharedPreferences("my_app_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(settingName, settingValue);
        editor.apply();
    }

    /**
     * Helper method to retrieve stored shared preference for first time drawer open
     */
    public static String readSetting(Context ctx, String settingName, String defaultValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("my_app_settings", Context.MODE_PRIVATE);
        return sharedPref.getString(settingName, defaultValue);
    }

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks callbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;
    private RecyclerView drawerList;
    private View fragmentContainerView;

    /**
     * This is 0, the first row, on a fresh start; otherwise it is restored from the saved state.
     */
    private int currentPosition;
    /**
     * True when onCreate received saved state, which stops setUp from forcing the drawer open
     * after a rotation, for example.
     */
    private boolean fromSavedState;

    public void closeDrawer() {
        // Unlike isDrawerOpen, this does no null check, so setUp must have run first.
        drawerLayout.closeDrawer(fragmentContainerView);
    }

    public List getDrawerItems() {
        // The order matters, because MainActivity maps positions 0 to 5 to these entries in this
        // order.
        List drawerItems = new ArrayList<>();

        DrawerItem item = new DrawerItem("Home", ContextCompat.getDrawable(getActivity(), R.drawable.ic_home_grey600_24dp));
        drawerItems.add(item);
        item = new DrawerItem("Browse All", ContextCompat.getDrawable(getActivity(), R.drawable.ic_border_all_grey600_24dp));
        drawerItems.add(item);
        item =  new DrawerItem("Help", ContextCompat.getDrawable(getActivity(), R.drawable.ic_help_grey600_24dp));
        drawerItems.add(item);
        item =  new DrawerItem("About", ContextCompat.getDrawable(getActivity(), R.drawable.ic_info_grey600_24dp));
        drawerItems.add(item);
        item =  new DrawerItem("Disclaimer", ContextCompat.getDrawable(getActivity(), R.drawable.ic_report_grey600_24dp));
        drawerItems.add(item);
        item =  new DrawerItem("Email us", ContextCompat.getDrawable(getActivity(), R.drawable.ic_mail_grey600_24dp));
        drawerItems.add(item);
        return drawerItems;
    }

    public boolean isDrawerOpen() {
        // Returns false before setUp has supplied the drawer layout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = (RecyclerView) layout.findViewById(R.id.drawerList);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // vertical orientation
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        drawerList.setLayoutManager(llm);
        drawerList.setHasFixedSize(true);

        List drawerItems = getDrawerItems();
        DrawerAdapter adapter = new DrawerAdapter(drawerItems);
        // Row clicks reach this fragment rather than the activity, so they pass through selectItem
        // before the activity hears of them.
        adapter.setCallbacks(this);

        drawerList.addItemDecoration(new DividerItemDecoration (getActivity()));
        drawerList.setAdapter (adapter);

        // Reports the starting or restored position to the activity, which for 0 puts
        // PartListFragment in the container; if setUp has not run yet, drawerLayout is null and
        // the drawer is not closed.
        selectItem(currentPosition);
        return layout;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        selectItem(position);
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // fragmentId is the id of this fragment's view in the activity layout, and that view is
        // what the drawer layout opens and closes.
        fragmentContainerView = getActivity().findViewById(fragmentId);

        this.drawerLayout = drawerLayout;

        drawerToggle = new DrawerToggle (this, getActivity(), this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

        // Example: on a first launch with nothing stored, userLearnedDrawer and fromSavedState are
        // both false, so the drawer opens; after a rotation fromSavedState is true, and the drawer
        // is not forced open.
        if (!userLearnedDrawer && !fromSavedState) {
            this.drawerLayout.openDrawer(fragmentContainerView);
        }

        // syncState is posted rather than called directly, so it runs on a later turn of the main
        // thread, after the current setup work.
        this.drawerLayout.post(new DrawerSyncRunnable(this));
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails for a host that does not implement NavigationDrawerCallbacks, and the
            // rethrown exception states that requirement.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    void selectItem(int position) {
        currentPosition = position;
        // The steps run in this order: close the drawer, tell the activity, then redraw the
        // highlight. drawerList must already exist, so onCreateView has to have run.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
        DrawerAdapter adapter = (DrawerAdapter) drawerList.getAdapter();
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing value defaults to the string false, so a fresh install counts as not having
        // learned the drawer.
        userLearnedDrawer = Boolean.valueOf(readSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "false"));

        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            fromSavedState = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putInt(STATE_SELECTED_POSITION, currentPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This needs setUp to have run, because drawerToggle is assigned there.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that selectItem stops calling a detached activity; the null check there
        // covers this case.
        callbacks = null;
    }
}
