package com.xd.carmanager.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base of the app's fragments; dialogs, toasts and the keyboard go through the hosting BaseActivity.
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Handler baseHandler = new Handler(Looper.getMainLooper());
    /**
     * Where the last photo of openBaseCamera is written.
     */
    protected String imagePath;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    private BaseActivity host() {
        return (BaseActivity) mActivity;
    }

    public void showToast(String msg) {
        host().showToast(msg);
    }

    public void showDialog() {
        host().showDialog();
    }

    public void hideDialog() {
        host().hideDialog();
    }

    public void initProgress(TwinklingRefreshLayout refreshLayout) {
        host().initProgress(refreshLayout);
    }

    public void hideInput() {
        host().hideInput();
    }

    public int getMyColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts the fragment in a container of this fragment's view.
     */
    public void openFragment(Fragment fragment, int containerId) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public String getRealPath(String path) {
        return BaseActivity.realPath(mActivity, path);
    }

    /**
     * Takes a photo into a new file at imagePath; it comes back to this fragment under
     * BaseActivity.REQUEST_CAMERA.
     */
    public void openBaseCamera() {
        imagePath = BaseActivity.newImagePath(mActivity);
        startActivityForResult(BaseActivity.cameraIntent(mActivity, imagePath), BaseActivity.REQUEST_CAMERA);
    }
}
