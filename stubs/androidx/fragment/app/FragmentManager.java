// Stand-in for AndroidX FragmentManager (androidx.fragment.app.FragmentManager): keeps a host's fragments, puts their views into their container views and moves them through the host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    public FragmentHostCallback host;
    public Fragment parent;
    public FragmentLifecycleCallbacksDispatcher lifecycleDispatcher;
    public View mContainerRoot;
    public final ArrayList<Fragment> mAdded = new ArrayList<>();
    public final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
    int mCurState = INITIALIZING;
    boolean mDestroyed;

    public FragmentManager() {
    }

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public boolean executePendingTransactions() {
        // This always returns false because commits run at once in this stub, so nothing is ever
        // pending. AndroidX runs queued transactions and reports whether any ran.
        return false;
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public boolean popBackStackImmediate() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = mBackStack.remove(mBackStack.size() - 1);
        record.reverse();
        return true;
    }

    public void popBackStack() {
        // The pop runs at once here. AndroidX popBackStack only queues it.
        popBackStackImmediate();
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    FragmentHostCallback resolveHost() {
        if (host == null && parent != null) {
            host = parent.host;
        }
        return host;
    }

    ViewGroup findContainer(int containerId) {
        if (containerId == 0) {
            return null;
        }
        View found = null;
        if (parent != null) {
            View root = parent.mView != null ? parent.mView : mContainerRoot;
            if (root != null) {
                found = root.findViewById(containerId);
            }
        } else if (host != null && host.activity != null) {
            found = host.activity.findViewById(containerId);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    void addFragment(Fragment fragment, int containerId, String tag) {
        if (mAdded.contains(fragment)) {
            return;
        }
        fragment.mContainerId = containerId;
        if (tag != null) {
            fragment.mTag = tag;
        }
        fragment.mParentFragment = parent;
        mAdded.add(fragment);
        if (mCurState >= CREATED) {
            bringUp(fragment);
        }
    }

    void removeFragment(Fragment fragment) {
        if (!mAdded.remove(fragment)) {
            return;
        }
        fragment.mRemoving = true;
        if (mCurState >= RESUMED) {
            fragment.performPause();
        }
        if (mCurState >= STARTED) {
            fragment.performStop();
        }
        if (mCurState >= CREATED) {
            // The fragment is destroyed even when the removal is recorded on the back stack.
            // AndroidX stops at the view in that case, so popping here runs onAttach and onCreate
            // again on the same instance.
            fragment.performDestroyView();
            fragment.performDestroy();
        }
    }

    void removeAllIn(int containerId) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mContainerId == containerId) {
                removeFragment(f);
            }
        }
    }

    private void bringUp(Fragment fragment) {
        FragmentHostCallback h = resolveHost();
        fragment.performAttach(this, h);
        createViewIfPossible(fragment);
        if (mCurState >= STARTED) {
            fragment.performStart();
        }
        if (mCurState >= RESUMED) {
            fragment.performResume();
        }
    }

    private void createViewIfPossible(Fragment fragment) {
        if (fragment.mView != null || fragment.mContainerId == 0) {
            if (fragment.mContainerId == 0 && fragment.mView == null && fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).createDialogView();
            }
            return;
        }
        ViewGroup container = findContainer(fragment.mContainerId);
        if (container != null) {
            fragment.performCreateView(container);
        }
    }

    void attachPendingViews() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mView == null && f.host != null) {
                createViewIfPossible(f);
            }
        }
    }

    // lifecycle of the host
    public void dispatchCreate() {
        resolveHost();
        mCurState = CREATED;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.host == null) {
                bringUp(f);
            }
        }
    }

    public void dispatchStart() {
        if (mCurState < CREATED) {
            dispatchCreate();
        }
        attachPendingViews();
        mCurState = STARTED;
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.performStart();
        }
    }

    public void dispatchResume() {
        if (mCurState < STARTED) {
            dispatchStart();
        }
        mCurState = RESUMED;
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.performResume();
        }
    }

    public void dispatchPause() {
        if (mCurState >= RESUMED) {
            mCurState = STARTED;
            for (Fragment f : new ArrayList<>(mAdded)) {
                f.performPause();
            }
        }
    }

    public void dispatchStop() {
        dispatchPause();
        if (mCurState >= STARTED) {
            mCurState = CREATED;
            for (Fragment f : new ArrayList<>(mAdded)) {
                f.performStop();
            }
        }
    }

    public void dispatchDestroy() {
        dispatchStop();
        if (mCurState >= CREATED) {
            for (Fragment f : new ArrayList<>(mAdded)) {
                f.performDestroyView();
                f.performDestroy();
            }
        }
        mCurState = INITIALIZING;
        mDestroyed = true;
    }

    void dispatchActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Nothing in this stub registers or calls these hooks. In AndroidX they are called for each
     * fragment once registered through registerFragmentLifecycleCallbacks.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        }

        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }

        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }

        public void onFragmentStarted(FragmentManager fm, Fragment f) {
        }

        public void onFragmentResumed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentPaused(FragmentManager fm, Fragment f) {
        }

        public void onFragmentStopped(FragmentManager fm, Fragment f) {
        }

        public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        }

        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        }

        public void onFragmentDetached(FragmentManager fm, Fragment f) {
        }
    }
}
