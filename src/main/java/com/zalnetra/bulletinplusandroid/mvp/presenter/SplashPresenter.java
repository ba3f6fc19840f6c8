/*
 * Drives the splash screen in two steps that share the church info fetched first.
 * loadInitialConfiguration checks the network, fetches the selected church's initial info, shows
 * the splash image for the device type and keeps that info in mInitialChurchInfo.
 * loadFullConfiguration then compares the saved icons and configuration with that info. On a match
 * it fills DataManager from storage and opens the main screen; otherwise loadFromNetwork downloads
 * the full configuration, rebuilds the database and the icon bitmaps, and opens the main screen.
 * Loading runs on the io scheduler and view calls run on the main thread.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApp;
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.db.ChurchConfig;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationIntentService;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.mvp.view.SplashView;
import com.zalnetra.bulletinplusandroid.network.model.Button;
import com.zalnetra.bulletinplusandroid.network.model.ChurchConfiguration;
import com.zalnetra.bulletinplusandroid.network.model.InitialChurchInfo;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;
import com.zalnetra.bulletinplusandroid.util.UtilsKt;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@InjectViewState
public class SplashPresenter extends MvpPresenter<SplashView>
{
    @Inject
    BulletinService mBulletinService;
    @Inject
    DataManager mDataManager;
    @Inject
    BulletinDatabase mDatabase;
    @Inject
    Context mContext;

    /**
     * Set only in loadInitialConfiguration's onNext. loadFullConfiguration compares the saved
     * church id and timestamp against it, so it needs the initial load to have succeeded first.
     * While this is still null, apply throws, the zip fails and onError falls back to the network.
     */
    private InitialChurchInfo mInitialChurchInfo;

    public SplashPresenter()
    {
        BulletinApp.sAppComponent.inject(this);
    }


    /**
     * Starts the load animation. Without a network it stops the animation, reports the missing
     * network and closes the app without sending any request. Otherwise it subscribes to the
     * initial info for the church id kept in DataManager. The animation keeps running after either
     * result, since only stopProgress or the offline branch stops it.
     */
    public void loadInitialConfiguration()
    {
        Timber.d("Load initial configuration");
        getViewState().startLoadAnimation();

        if(!UtilsKt.isNetworkAvailable(mDataManager.getContext()))
        {
            getViewState().stopLoadAnimation();
            getViewState().showNetworkNotAvailable();
            getViewState().closeApp();

            return;
        }

        final String churchId = mDataManager.getSelectedChurchId();
        Timber.d("Initial config for church id [%s]", churchId);

        mBulletinService.getInitialChurchInfo(churchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InitialChurchInfo>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(InitialChurchInfo initialChurchInfo)
                    {
                        Timber.d("Initial configuration loaded well");


                        // Phones get the iphone splash URL; every other device gets the ipad one,
                        // as DeviceUtils decides from the context.
                        if (DeviceUtils.isDeviceAMobilePhone(mDataManager.getContext()))
                        {
                            getViewState().showImage(initialChurchInfo.splashScreenUrl.iphone);
                        }
                        else
                        {
                            getViewState().showImage(initialChurchInfo.splashScreenUrl.ipad);
                        }
                        mInitialChurchInfo = initialChurchInfo;
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Timber.d(e, "Initial configuration loaded with error");
                        // On failure mInitialChurchInfo stays unset and the view gets a network
                        // error plus the literal "error" as its image; the app is not closed here.
                        getViewState().showNetworkError();
                        getViewState().showImage("error");
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Compares local storage with the initial info and picks where the full configuration comes
     * from. The churchId captured here goes to loadFromNetwork on every fallback path: a "failed"
     * result, or any error from either database read or from apply.
     */
    @SuppressLint("CheckResult")
    public void loadFullConfiguration()
    {
        final String churchId = mDataManager.getSelectedChurchId();

        Timber.d("Load full configuration for [%s]", churchId);

        // zip waits for both database reads and then calls apply once with the icon list and the
        // saved configuration; if either read fails, apply is skipped and onError runs.
        Single.zip(mDatabase.bottomBarIconDao().getAll(),
                mDatabase.churchConfigDao().getChurchConfig(),
                        new BiFunction<List<BottomBarIcon>, ChurchConfig, String>()
                        {
                            @Override
                            public String apply(List<BottomBarIcon> bottomBarIcons, ChurchConfig churchConfig)
                            {
                                Timber.d("Loaded from local storage well for church [%s]", churchConfig.churchId);

                                ChurchConfiguration localConfig = new ChurchConfiguration(churchConfig);

                                // Storage counts as current only when all three hold: one saved
                                // icon per button, the same church id ignoring case, and an equal
                                // timestamp. Example: 5 buttons, 5 icons, ids "ABC" and "abc" and
                                // equal timestamps give "ok"; 5 buttons with 4 icons give "failed"
                                // even for the same church.
                                if (localConfig.buttons.size() == bottomBarIcons.size() &&
                                        localConfig.churchId.equalsIgnoreCase(mInitialChurchInfo.churchId) &&
                                            localConfig.timestamp.equals(mInitialChurchInfo.timestamp))
                                {
                                    Timber.d("The church is same and data is actual for [%s] [%s]", localConfig.churchId, mInitialChurchInfo.churchId);


                                    mDataManager.setChurchConfiguration(localConfig);

                                    List<Bitmap> tempBitmaps = new ArrayList<>(bottomBarIcons.size());
                                    Bitmap bitmap = null;

                                    for (BottomBarIcon icon : bottomBarIcons)
                                    {
                                        bitmap = BitmapFactory.decodeByteArray(icon.getIcon(), 0, icon.getIcon().length);
                                        // Each bitmap is inserted at its stored position.
                                        // ArrayList.add throws when the index is larger than the
                                        // current size, so the rows must arrive in an order where
                                        // each position is at most the number already added, such
                                        // as 0, 1, 2. Rows 1 then 0 would throw on the first add
                                        // and send the zip to the network fallback.
                                        tempBitmaps.add(icon.getPosition(), bitmap);
                                    }

                                    mDataManager.setMainIconBitmaps(tempBitmaps);

                                    try
                                    {
                                        // Holds the io thread for 500 ms before reporting success;
                                        // an interrupt only prints the stack trace, and the method
                                        // still returns "ok".
                                        Thread.sleep(500);
                                    }
                                    catch (InterruptedException e)
                                    {
                                        e.printStackTrace();
                                    }

                                    Timber.d("Loaded from local storage to DataManager finished!");

                                    return "ok";
                                }

                                Timber.d("The local data is not actual...");

                                // Only a change of church triggers unregistration, which passes
                                // the token with the old church id. A stale timestamp or icon
                                // count for the same church just reloads from the network.
                                if (!localConfig.churchId.equalsIgnoreCase(mInitialChurchInfo.churchId))
                                {
                                    Timber.d("Need to unregister!");

                                    UnregistrationIntentService.Companion.start(mContext, mDataManager.getToken(), localConfig.churchId);
                                }

                                return "failed";
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onSuccess(String status)
                    {
                        if (status.equalsIgnoreCase("ok"))
                        {
                            Timber.d("OpenMainScreen after loading from local storage");
                            getViewState().openMainScreen();

                        }
                        else
                        {
                            Timber.d("Loading from local storage is FAILED so will load from network");
                            loadFromNetwork(churchId);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Timber.d(e, "Error happened while loading from local storage, so load from network");
                        loadFromNetwork(churchId);
                    }
                });

    }


    /**
     * Fetches the full configuration and, inside map on the io thread, replaces everything saved.
     * Both tables are cleared first. Each button icon is downloaded with a blocking Picasso get
     * and saved with its index. The configuration row is saved last. DataManager receives the
     * bitmaps and the configuration before that row is inserted, and an insert failure reaches
     * onError.
     */
    private void loadFromNetwork(String churchId)
    {
        Timber.d("Start load from network");

        mBulletinService.getFullChurchConfiguration(churchId)
        .map(new Function<ChurchConfiguration, ChurchConfiguration>()
        {
            @Override
            public ChurchConfiguration apply(ChurchConfiguration churchConfiguration)
            {
                Timber.d("Loaded from network well, start {map}");

                // Because the tables are cleared before the downloads, a failure part way through
                // leaves them empty or partly filled rather than holding the older configuration.
                mDatabase.bottomBarIconDao().deleteAll();
                mDatabase.churchConfigDao().deleteAll();

                List<Bitmap> tempBitmaps = new ArrayList<>(churchConfiguration.buttons.size());
                Bitmap bitmap;
                // Index i follows the button list, so bitmap i and the position saved with it
                // match button i; loadFullConfiguration later restores the bitmaps by that saved
                // position.
                for (int i = 0; i < churchConfiguration.buttons.size(); i++)
                {
                    Button button = churchConfiguration.buttons.get(i);
                    try
                    {
                        bitmap = Picasso.get().load(button.buttonIcon).get();
                        tempBitmaps.add(i, bitmap);
                        mDatabase.bottomBarIconDao().insertAll(UtilsKt.createDatabaseObject(bitmap, i));
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        // A failed icon keeps its place empty, so the icons after it stay at their
                        // buttons' positions. It is not stored, so the next start loads again.
                        tempBitmaps.add(i, null);
                    }
                }

                mDataManager.setMainIconBitmaps(tempBitmaps);
                mDataManager.setChurchConfiguration(churchConfiguration);
                // The timestamp in this row is what the next start compares with the initial info
                // to decide whether storage is current.
                mDatabase.churchConfigDao().insertAll(churchConfiguration.createDatabaseObject());

                Timber.d("Map finished well while load from network");

                return churchConfiguration;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ChurchConfiguration>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onNext(ChurchConfiguration churchConfiguration)
            {
                Timber.d("Load from network onNext()");
                if (churchConfiguration != null)
                {
                    Timber.d("Church config is not null, start open main screen");
                    getViewState().openMainScreen();
                }
                else
                {
                    Timber.d("Church config is NULL!!!!!!!!");
                    getViewState().showNetworkError();
                    getViewState().closeApp();
                }
            }

            @Override
            public void onError(Throwable e)
            {
                // Any error from the request, a database call or the map step ends here: the user
                // sees a network error and the app closes.
                Timber.d(e, "Load from network onError()");
                getViewState().showNetworkError();
                getViewState().closeApp();
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * Besides the offline branch, this is the only place that stops the animation started by
     * loadInitialConfiguration.
     */
    public void stopProgress()
    {
        getViewState().stopLoadAnimation();
    }
}
