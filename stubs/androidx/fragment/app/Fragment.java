// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment): a screen part with its own view and lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;


public class Fragment implements LifecycleOwner {
    private Bundle arguments;
    /**
     * The lifecycle callbacks set this flag, but nothing checks it. AndroidX throws
     * SuperNotCalledException when an override skips super.
     */
    public boolean called;
    public Object owner;
    public FragmentHostCallback host;
    public FragmentManager mFragmentManager;
    public FragmentManager mChildFragmentManager;
    public Fragment mParentFragment;
    public View mView;
    public ViewGroup mContainer;
    public int mContainerId;
    public String mTag;
    public boolean mAdded;
    public boolean mRemoving;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public Fragment() {
    }

    // arguments
    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Bundle requireArguments() {
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return args;
    }

    // host access
    public FragmentActivity getActivity() {
        return host == null ? null : (FragmentActivity) host.activity;
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return host == null ? null : host.context;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public FragmentHostCallback getHost() {
        return host;
    }

    public Activity getHostActivity() {
        return host == null ? null : host.activity;
    }

    @androidx.annotation.NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public Object resolveOwner() {
        return requireActivity();
    }

    public boolean isAdded() {
        return host != null && mAdded;
    }

    public View getView() {
        return mView;
    }

    public View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    public String getTag() {
        return mTag;
    }

    public int getId() {
        return mContainerId;
    }

    public Fragment getParentFragment() {
        return mParentFragment;
    }

    public FragmentManager getParentFragmentManager() {
        return mFragmentManager;
    }

    public FragmentManager getParentManager() {
        return mFragmentManager;
    }

    public FragmentManager getChildFragmentManager() {
        // AndroidX throws IllegalStateException when the fragment has no host yet. This stub
        // creates the manager anyway, and performAttach fills in its host later.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager();
            mChildFragmentManager.parent = this;
            mChildFragmentManager.host = host;
            mChildFragmentManager.mContainerRoot = mView;
            Lifecycle.State state = lifecycleRegistry.getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                mChildFragmentManager.dispatchResume();
            } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
                mChildFragmentManager.dispatchStart();
            } else if (state.isAtLeast(Lifecycle.State.CREATED)) {
                mChildFragmentManager.dispatchCreate();
            }
        }
        return mChildFragmentManager;
    }

    public FragmentManager getChildFragmentManagerRef() {
        return getChildFragmentManager();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // The call goes straight to the activity without AndroidX's request-code mapping. Results
        // come back through FragmentActivity, which hands them to every added fragment.
        requireActivity().startActivityForResult(intent, requestCode);
    }

    // lifecycle, overridable by screens
    public void onAttach(Context context) {
        called = true;
    }

    public void onAttach(Activity activity) {
        called = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onDestroy() {
        called = true;
    }

    public void onDetach() {
        called = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // driven by FragmentManager
    void performAttach(FragmentManager manager, FragmentHostCallback fragmentHost) {
        mFragmentManager = manager;
        host = fragmentHost;
        mAdded = true;
        if (fragmentHost != null && fragmentHost.context != null) {
            // Both overloads are called here. In AndroidX only onAttach(Context) is called, and
            // its default body calls onAttach(Activity), so an override that skips super skips the
            // Activity form there but not here.
            onAttach(fragmentHost.context);
            if (fragmentHost.activity != null) {
                onAttach(fragmentHost.activity);
            }
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Saved state is never restored in this stub. Every callback gets a null Bundle, and
        // onSaveInstanceState is never called, unlike in AndroidX.
        onCreate(null);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.host = fragmentHost;
            mChildFragmentManager.dispatchCreate();
        }
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        LayoutInflater inflater = LayoutInflater.from(container != null ? container.getContext() : host.context);
        mView = onCreateView(inflater, container, null);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.mContainerRoot = mView;
        }
        if (mView != null) {
            if (container != null && mView.getParent() == null) {
                container.addView(mView);
            }
            onViewCreated(mView, null);
        }
        onActivityCreated(null);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.attachPendingViews();
        }
    }

    void performStart() {
        onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStart();
        }
    }

    void performResume() {
        onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchResume();
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchPause();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        onPause();
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchStop();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onStop();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchDestroy();
        }
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        onDestroyView();
        mView = null;
        mContainer = null;
    }

    void performDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
        onDetach();
        mAdded = false;
        host = null;
    }
}
