/*
 * Hosts two tab fragments in one container and switches them with a bottom bar of two text views.
 * onCreate wires each tab's click to showTab and then opens the me tab. showTab is the only place
 * that creates, adds, shows or hides the fragments, and it indexes mTabs and mFragments by the
 * same tab constants.
 */
package com.evritro.swk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.evritro.swk.base.BaseActivity;
import com.evritro.swk.qxz.desc.DescDetailFragment;
import com.evritro.swk.qxz.me.MeFragment;

/**
 * The launcher: the me tab and the recruit tab, switched by a two-item bottom bar. It opens on the
 * me tab; each tab's fragment is made the first time it is shown.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each tab constant is also the tab's position in both mTabs and mFragments.
     */
    public static final int TAB_ME = 0;
    public static final int TAB_DESC = 1;

    /**
     * A slot stays null until its tab is first shown, so a tab that is never visited never builds
     * its fragment.
     */
    private final Fragment[] mFragments = new Fragment[2];
    private TextView[] mTabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order here must match TAB_ME and TAB_DESC, because showTab walks mTabs and
        // mFragments with the same index.
        mTabs = new TextView[]{findViewById(R.id.tv_tab_me), findViewById(R.id.tv_tab_desc)};
        mTabs[TAB_ME].setOnClickListener(v -> showTab(TAB_ME));
        mTabs[TAB_DESC].setOnClickListener(v -> showTab(TAB_DESC));
        showTab(TAB_ME);
    }

    public void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mTabs[i].setSelected(i == tab);
            // On the first visit the fragment is created and added; after that it is kept and only
            // shown or hidden, so its view state survives switching. For example, showTab(1) after
            // onCreate adds DescDetailFragment and hides MeFragment.
            if (i == tab && mFragments[i] == null) {
                mFragments[i] = i == TAB_ME ? new MeFragment() : new DescDetailFragment();
                transaction.add(R.id.fl_content, mFragments[i]);
            } else if (mFragments[i] != null) {
                if (i == tab)
                    transaction.show(mFragments[i]);
                else
                    transaction.hide(mFragments[i]);
            }
        }
        // commitNow runs the transaction at once instead of queuing it.
        transaction.commitNow();
    }
}
