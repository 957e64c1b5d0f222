/*
 * Supplies a fragment set's size, each position's fragment and its lookup tag.
 */
package com.bl.twd.aiui.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {

    Fragment getItem(int position);

    int getCount();

    String getTag(int position);
}
