package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.MainFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter field this fragment has and how to fill it.
 */
public class MainFragment$$PresentersBinder extends PresenterBinder<MainFragment> {

  @Override
  public List<PresenterField<MainFragment>> getPresenterFields() {
    // Capacity 1: the fragment has a single @InjectPresenter field.
    List<PresenterField<MainFragment>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  /**
   * The name passed to super must match the mPresenter field in MainFragment, and bind writes that
   * field directly, so it must stay non-private.
   */
  public class mPresenterBinder extends PresenterField<MainFragment> {
    public mPresenterBinder() {
      // LOCAL ties the presenter to this fragment's lifecycle; the null tag argument means no
      // custom tag.
      super("mPresenter", PresenterType.LOCAL, null, MainFragmentPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter MainFragmentPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(MainFragment delegated) {
      // A new presenter is created only when the library has none stored for this fragment.
      return new MainFragmentPresenter();
    }

    @Override
    public void bind(MainFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter creates only this type.
      target.mPresenter = (MainFragmentPresenter) presenter;
    }
  }
}
