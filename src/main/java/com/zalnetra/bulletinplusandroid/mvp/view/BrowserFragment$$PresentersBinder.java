package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.BrowserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter field this fragment has and how to fill it.
 */
public class BrowserFragment$$PresentersBinder extends PresenterBinder<BrowserFragment> {

  @Override
  public List<PresenterField<BrowserFragment>> getPresenterFields() {
    // Sized for the one presenter field this fragment has. Each further @InjectPresenter field
    // needs its own binder added here.
    List<PresenterField<BrowserFragment>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  /**
   * The class name matches the field it binds, mPresenter.
   */
  public class mPresenterBinder extends PresenterField<BrowserFragment> {
    public mPresenterBinder() {
      // LOCAL ties the presenter to this fragment's lifecycle; the null tag argument means no
      // custom tag.
      super("mPresenter", PresenterType.LOCAL, null, BrowserPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter BrowserPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(BrowserFragment delegated) {
      // A new presenter is created only when the library has none stored for this fragment.
      return new BrowserPresenter();
    }

    /**
     * mPresenter in BrowserFragment must stay non-private for this assignment to compile from this
     * class.
     */
    @Override
    public void bind(BrowserFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter creates only this type.
      target.mPresenter = (BrowserPresenter) presenter;
    }
  }
}
