// Stand-in for AndroidX BackStackRecord (androidx.fragment.app.BackStackRecord): the transaction a FragmentManager runs; applied at once on commit.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    final FragmentManager mManager;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public FragmentTransaction putFragment(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public FragmentTransaction h(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public int d(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    public int commit(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    public int commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored because this stub has no saved-state check. AndroidX commit
        // throws IllegalStateException once the host has saved its state.
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        for (Op op : mOps) {
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                case OP_REPLACE:
                    for (Fragment f : mManager.getFragments()) {
                        if (f.mContainerId == op.containerId && f != op.fragment) {
                            op.removed.add(f);
                            mManager.removeFragment(f);
                        }
                    }
                    mManager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(op.fragment);
                    break;
                default:
                    break;
            }
        }
        if (mAddToBackStack) {
            mManager.mBackStack.add(this);
        }
        return mAddToBackStack ? mManager.mBackStack.size() - 1 : -1;
    }

    void reverse() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            switch (op.cmd) {
                case OP_ADD:
                case OP_REPLACE:
                    mManager.removeFragment(op.fragment);
                    for (Fragment f : op.removed) {
                        f.mRemoving = false;
                        mManager.addFragment(f, op.containerId, f.mTag);
                    }
                    break;
                case OP_REMOVE:
                    op.fragment.mRemoving = false;
                    mManager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int commit() {
        // The operations are applied synchronously here. AndroidX commit only schedules the
        // transaction on the host's main thread.
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        // AndroidX throws if addToBackStack was called before commitNow. Here such a record is
        // still pushed onto the back stack.
        commitInternal(false);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitInternal(true);
    }
}
