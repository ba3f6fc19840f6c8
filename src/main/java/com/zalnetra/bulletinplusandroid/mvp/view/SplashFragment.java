/*
 * Shows the startup screen: once its view exists it asks SplashPresenter to load the initial
 * configuration, then reacts to the presenter's view calls. The presenter toggles the spinner and
 * passes a splash image URL, which is loaded with Picasso; whatever the outcome, the fragment
 * stops the spinner and asks for the full configuration. The remaining view methods show network
 * toasts, replace the screen with MainFragment or finish the activity.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class SplashFragment extends MvpAppCompatFragment implements SplashView {


    @BindView(R.id.splash_imageview)
    ImageView mImageView;

    @BindView(R.id.splash_progressbar)
    ProgressBar mProgressBar;

    @InjectPresenter
    SplashPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        UtilsKt.hideToolbar(this);
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding first fills mImageView and mProgressBar, which the view methods below rely on.
        ButterKnife.bind(this, view);
        mPresenter.loadInitialConfiguration();
    }

    @Override
    public void startLoadAnimation() {
        // INVISIBLE keeps the image's layout space while the spinner shows; stopLoadAnimation uses
        // GONE on the spinner so it frees its space.
        mImageView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoadAnimation() {
        mProgressBar.setVisibility(View.GONE);
        mImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImage(String imageUrl) {
        // Expects a non-null URL; the word "error", in any letter case, means there is no image
        // and Picasso is skipped.
        if(!imageUrl.equalsIgnoreCase("error")) {
            Picasso.get().load(imageUrl).into(mImageView, new Callback() {
                @Override
                public void onSuccess() {
                    // Success and failure both stop the spinner and continue to
                    // loadFullConfiguration, so startup goes on whatever happens to the image;
                    // only success fades the image from 20% to full opacity over 500 ms.
                    mPresenter.stopProgress();
                    ObjectAnimator.ofFloat(mImageView, View.ALPHA, 0.2f, 1f).
                            setDuration(500).
                            start();
                    mPresenter.loadFullConfiguration();
                }

                @Override
                public void onError(Exception e) {
                    mPresenter.stopProgress();
                    mPresenter.loadFullConfiguration();
                }
            });
        } else {
            mPresenter.stopProgress();
            mPresenter.loadFullConfiguration();
        }
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNetworkNotAvailable() {
        Toast.makeText(getContext(), R.string.error_offline, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openMainScreen() {
        // getFragmentManager returns null once the fragment is detached, and navigation is then
        // skipped. The replace adds no back stack entry, so Back from MainFragment does not return
        // to the splash.
        final FragmentManager fragmentManager = getFragmentManager();
        if(fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame,
                            new MainFragment(), MainFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public void closeApp() {
        // Finishing the host activity ends the screen; nothing happens when the fragment has no
        // activity.
        final FragmentActivity activity = getActivity();
        if(activity != null) {
            activity.finish();
        }
    }
}
