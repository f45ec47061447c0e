package com.welsavan.teamsters431.fragment_handler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Static helpers that each build and commit one fragment transaction on the activity's support
 * FragmentManager.
 */
public class FragmentUtils {
    /**
     * Adds the fragment to the given container, optionally adding the transaction to the back stack.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean shouldAddToBackStack) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment);

        // A null back-stack name means this entry can only be popped by position, not by name.
        if (shouldAddToBackStack)
            fragmentTransaction.addToBackStack(null);

        // commit() runs the transaction asynchronously, so the fragment is not attached yet when
        // this returns. It throws if the activity has already saved its state.
        fragmentTransaction.commit();
    }

    /**
     * Adds the fragment to the given container with custom enter/exit animations,
     * optionally adding the transaction to the back stack.
     */
    public static void addFragmentWithAnimation(FragmentActivity activity, Fragment fragment, int containerId, boolean shouldAddToBackStack,
                                                int enterAnim, int exitAnim) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Animations apply only to operations added after this call, so it must come before add().
        fragmentTransaction.setCustomAnimations(enterAnim, exitAnim);
        fragmentTransaction.add(containerId, fragment);

        if (shouldAddToBackStack)
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Replaces the current fragment in the container with the new one,
     * optionally adding the transaction to the back stack.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean shouldAddToBackStack) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment);

        if (shouldAddToBackStack)
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Replaces the current fragment in the container with the new one using custom enter/exit animations,
     * optionally adding the transaction to the back stack.
     */
    public static void replaceFragmentWithAnimation(FragmentActivity activity, Fragment fragment, int containerId, boolean shouldAddToBackStack,
                                                    int enterAnim, int exitAnim) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Must come before replace() for the animations to apply to it.
        fragmentTransaction.setCustomAnimations(enterAnim, exitAnim);
        fragmentTransaction.replace(containerId, fragment);

        if (shouldAddToBackStack)
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }


    /**
     * The tag is set only on the back-stack path. Without the back stack, the fragment is replaced
     * untagged and cannot be found by that tag. Any exception, such as a commit after the state
     * was saved, is only printed.
     */
    public static void replace(FragmentActivity activity, Fragment fragment, int containerId, boolean shouldAddToBackStack, boolean shouldAddToPop, String tag) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (shouldAddToBackStack) {
                // The back-stack entry is named with an empty string rather than null.
                fragmentTransaction.replace(containerId, fragment, tag).addToBackStack("").commit();

            } else {
                fragmentTransaction.replace(containerId, fragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
