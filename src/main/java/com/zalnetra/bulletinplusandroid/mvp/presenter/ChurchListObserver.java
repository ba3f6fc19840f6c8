/*
 * RxJava observer that forwards a loaded church list, or a load failure, to the view state of the
 * presenter it was built with. onNext and onError both stop the refresh indicator first, then show
 * either the churches or the network error. Subscription and completion are not acted on.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import com.zalnetra.bulletinplusandroid.network.model.ShortChurchInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ChurchListObserver implements Observer<List<ShortChurchInfo>> {

    final ChurchListPresenter presenter;

    ChurchListObserver(ChurchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getViewState().stopRefreshing();
        presenter.getViewState().showNetworkError();
    }

    @Override
    public void onNext(List<ShortChurchInfo> list) {
        presenter.getViewState().stopRefreshing();
        presenter.getViewState().showChurches(list);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
