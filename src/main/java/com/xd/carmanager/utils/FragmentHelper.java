/*
 * Builder collects a container id and an ordered list of fragments, and commit adds them all to
 * that container, hidden, in one transaction. It then returns a helper over the same list. After
 * that, showFragment and hideFragment only flip visibility; no fragment is removed or replaced.
 */
package com.xd.carmanager.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a set of fragments in one container of an activity; one of them is shown at a time.
 */
public class FragmentHelper {

    private final FragmentManager manager;
    private final List<Fragment> fragments;

    private FragmentHelper(FragmentManager manager, List<Fragment> fragments) {
        this.manager = manager;
        this.fragments = fragments;
    }

    /**
     * The context must be a FragmentActivity, or the cast throws. Its support fragment manager is
     * the one both commit and showFragment work on.
     */
    public static Builder builder(Context context) {
        return new Builder(((FragmentActivity) context).getSupportFragmentManager());
    }

    public static class Builder {
        private final FragmentManager manager;
        private final List<Fragment> fragments = new ArrayList<>();
        private int containerId;

        private Builder(FragmentManager manager) {
            this.manager = manager;
        }

        public Builder attach(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder addFragment(Fragment fragment) {
            fragments.add(fragment);
            return this;
        }

        /**
         * Adds every fragment to the container, all hidden.
         */
        public FragmentHelper commit() {
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : fragments) {
                // Each fragment is hidden in the same transaction that adds it, so none appears
                // before showFragment picks one.
                transaction.add(containerId, fragment).hide(fragment);
            }
            // commitNow runs synchronously, so every fragment is in the manager when commit
            // returns and a following showFragment can act on it.
            transaction.commitNow();
            return new FragmentHelper(manager, fragments);
        }
    }

    /**
     * Shows the given fragment and hides the others.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : fragments) {
            // Matching is by identity; passing a fragment that was never given to the builder
            // hides every one in the list.
            if (f == fragment) {
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
        }
        // Allowing state loss lets a switch happen after the activity has saved its state, but
        // such a switch may not survive recreation.
        transaction.commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
